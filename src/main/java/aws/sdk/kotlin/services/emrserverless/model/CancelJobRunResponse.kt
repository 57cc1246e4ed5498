/*
 * Carries the result of cancelling a job run: two required IDs, held as an immutable value with
 * toString, hashCode and equals based on its fields. The internal correctErrors lets a builder
 * with missing IDs still build by substituting empty strings.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CancelJobRun: the IDs of the cancelled job run.
 */
public class CancelJobRunResponse private constructor(builder: Builder) {
    /**
     * Required; build() throws if this is null, unless correctErrors ran first.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val jobRunId: kotlin.String = requireNotNull(builder.jobRunId) { "A non-null value must be provided for jobRunId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelJobRunResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CancelJobRunResponse(")
        append("applicationId=$applicationId,")
        append("jobRunId=$jobRunId")
        append(")")
    }

    /**
     * Example: ID hashes 2 and 3 give 31 * 2 + 3 = 65. Field order matters, so swapping the two
     * IDs changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (jobRunId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelJobRunResponse

        if (applicationId != other.applicationId) return false
        if (jobRunId != other.jobRunId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var jobRunId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelJobRunResponse = CancelJobRunResponse(this)

        /**
         * Sets each null ID to an empty string, leaves set values untouched, and returns this
         * builder so build() can follow without throwing.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (jobRunId == null) jobRunId = ""
            return this
        }
    }
}
