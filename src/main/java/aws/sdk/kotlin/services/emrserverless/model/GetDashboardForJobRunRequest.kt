/*
 * Carries the arguments of a dashboard lookup for one job run: the required application and job
 * run IDs, an optional attempt number and an optional flag for system profile logs. Values are
 * gathered in a mutable Builder and checked when build runs the private constructor, which fails
 * if either ID is missing. Equality and hashing cover all four fields in declaration order.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GetDashboardForJobRun: the job run whose dashboard URL is wanted.
 */
public class GetDashboardForJobRunRequest private constructor(builder: Builder) {
    public val accessSystemProfileLogs: kotlin.Boolean? = builder.accessSystemProfileLogs
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left
     * applicationId null, so the companion invoke fails instead of returning a partial request;
     * jobRunId is checked the same way below.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val attempt: kotlin.Int? = builder.attempt
    public val jobRunId: kotlin.String = requireNotNull(builder.jobRunId) { "A non-null value must be provided for jobRunId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDashboardForJobRunRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDashboardForJobRunRequest(")
        append("accessSystemProfileLogs=$accessSystemProfileLogs,")
        append("applicationId=$applicationId,")
        append("attempt=$attempt,")
        append("jobRunId=$jobRunId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order with the factor 31; the nullable ones add 0 when
        // unset, while the two IDs are never null here.
        var result = accessSystemProfileLogs?.hashCode() ?: 0
        result = 31 * result + (applicationId.hashCode())
        result = 31 * result + (attempt?.hashCode() ?: 0)
        result = 31 * result + (jobRunId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDashboardForJobRunRequest

        if (accessSystemProfileLogs != other.accessSystemProfileLogs) return false
        if (applicationId != other.applicationId) return false
        if (attempt != other.attempt) return false
        if (jobRunId != other.jobRunId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var accessSystemProfileLogs: kotlin.Boolean? = null
        public var applicationId: kotlin.String? = null
        public var attempt: kotlin.Int? = null
        public var jobRunId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDashboardForJobRunRequest = GetDashboardForJobRunRequest(this)
    }
}
