package aws.sdk.kotlin.services.emrserverless.model

/**
 * The mode of a job run: a batch job or a streaming job.
 */
public sealed class JobRunMode {
    public abstract val value: kotlin.String

    public object Batch : aws.sdk.kotlin.services.emrserverless.model.JobRunMode() {
        override val value: kotlin.String = "BATCH"
        override fun toString(): kotlin.String = "Batch"
    }

    public object Streaming : aws.sdk.kotlin.services.emrserverless.model.JobRunMode() {
        override val value: kotlin.String = "STREAMING"
        override fun toString(): kotlin.String = "Streaming"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.emrserverless.model.JobRunMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps a wire value to its object; a value this version does not know becomes [SdkUnknown].
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.emrserverless.model.JobRunMode = when (value) {
            "BATCH" -> Batch
            "STREAMING" -> Streaming
            else -> SdkUnknown(value)
        }
    }
}
