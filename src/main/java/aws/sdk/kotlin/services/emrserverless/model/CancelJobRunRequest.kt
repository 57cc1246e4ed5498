/*
 * Carries the input for cancelling a job run: the application and job run IDs, both required, and
 * an optional grace period in seconds. Callers build it through the companion invoke. build()
 * hands the builder to the private constructor, which throws IllegalArgumentException if either ID
 * is still null. Unlike the response models, this Builder offers no correctErrors, so there is no
 * placeholder path around those checks.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CancelJobRun: the job run to cancel and an optional grace period.
 */
public class CancelJobRunRequest private constructor(builder: Builder) {
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val jobRunId: kotlin.String = requireNotNull(builder.jobRunId) { "A non-null value must be provided for jobRunId" }
    /**
     * Optional and not range-checked here; null leaves the grace period unset and hashes as 0.
     */
    public val shutdownGracePeriodInSeconds: kotlin.Int? = builder.shutdownGracePeriodInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelJobRunRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelJobRunRequest(")
        append("applicationId=$applicationId,")
        append("jobRunId=$jobRunId,")
        append("shutdownGracePeriodInSeconds=$shutdownGracePeriodInSeconds")
        append(")")
    }

    /**
     * Starts from applicationId's hash and folds in jobRunId and the grace period with 31 * result
     * + h, using the same fields that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (jobRunId.hashCode())
        result = 31 * result + (shutdownGracePeriodInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelJobRunRequest

        if (applicationId != other.applicationId) return false
        if (jobRunId != other.jobRunId) return false
        if (shutdownGracePeriodInSeconds != other.shutdownGracePeriodInSeconds) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var jobRunId: kotlin.String? = null
        public var shutdownGracePeriodInSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException naming the first null ID. applicationId is checked
         * before jobRunId because properties initialise in declaration order.
         */
        @PublishedApi
        internal fun build(): CancelJobRunRequest = CancelJobRunRequest(this)
    }
}
