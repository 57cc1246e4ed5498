package aws.sdk.kotlin.services.emrserverless.model

/**
 * The CPU architecture of an application.
 */
public sealed class Architecture {
    public abstract val value: kotlin.String

    public object Arm64 : aws.sdk.kotlin.services.emrserverless.model.Architecture() {
        override val value: kotlin.String = "ARM64"
        override fun toString(): kotlin.String = "Arm64"
    }

    public object X86_64 : aws.sdk.kotlin.services.emrserverless.model.Architecture() {
        override val value: kotlin.String = "X86_64"
        override fun toString(): kotlin.String = "X86_64"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.emrserverless.model.Architecture() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps a wire value to its object; a value this version does not know becomes [SdkUnknown].
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.emrserverless.model.Architecture = when (value) {
            "ARM64" -> Arm64
            "X86_64" -> X86_64
            else -> SdkUnknown(value)
        }
    }
}
