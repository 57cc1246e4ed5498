package aws.sdk.kotlin.services.emrserverless.model

/**
 * The kind of resource a dashboard is asked for.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Session : aws.sdk.kotlin.services.emrserverless.model.ResourceType() {
        override val value: kotlin.String = "SESSION"
        override fun toString(): kotlin.String = "Session"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.emrserverless.model.ResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps a wire value to its object; a value this version does not know becomes [SdkUnknown].
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.emrserverless.model.ResourceType = when (value) {
            "SESSION" -> Session
            else -> SdkUnknown(value)
        }
    }
}
