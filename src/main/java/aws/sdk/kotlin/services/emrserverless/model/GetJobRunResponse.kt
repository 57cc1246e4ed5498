/*
 * Wraps the single job run returned by a lookup. The field is required, so build throws
 * IllegalArgumentException when the Builder holds no JobRun.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetJobRun: the job run.
 */
public class GetJobRunResponse private constructor(builder: Builder) {
    public val jobRun: JobRun = requireNotNull(builder.jobRun) { "A non-null value must be provided for jobRun" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetJobRunResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetJobRunResponse(")
        append("jobRun=$jobRun")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The result is JobRun's own hash, unchanged.
        var result = jobRun.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetJobRunResponse

        if (jobRun != other.jobRun) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var jobRun: JobRun? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetJobRunResponse = GetJobRunResponse(this)

        internal fun correctErrors(): Builder {
            // Fills a missing jobRun by building one from a fresh JobRun Builder after its own
            // correctErrors. If that nested build returns, this build's requireNotNull passes.
            if (jobRun == null) jobRun = JobRun.Builder().correctErrors().build()
            return this
        }
    }
}
