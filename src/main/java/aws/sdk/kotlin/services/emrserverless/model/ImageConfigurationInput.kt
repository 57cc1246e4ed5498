/*
 * Holds the image URI and the digest-resolution flag sent as input. Unlike in ImageConfiguration,
 * imageUri is nullable here and not checked, so build never throws, and no resolved digest is
 * carried. The Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The custom image sent for an application or a worker type.
 */
public class ImageConfigurationInput private constructor(builder: Builder) {
    public val applicationLevelDigestResolution: kotlin.Boolean? = builder.applicationLevelDigestResolution
    /**
     * May be null; nothing in this class requires a URI.
     */
    public val imageUri: kotlin.String? = builder.imageUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageConfigurationInput = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImageConfigurationInput(")
        append("applicationLevelDigestResolution=$applicationLevelDigestResolution,")
        append("imageUri=$imageUri")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationLevelDigestResolution?.hashCode() ?: 0
        // With the flag and the URI both null, both terms are 0 and the hash is 0; equals agrees,
        // as all-null inputs are equal.
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageConfigurationInput

        if (applicationLevelDigestResolution != other.applicationLevelDigestResolution) return false
        if (imageUri != other.imageUri) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationLevelDigestResolution: kotlin.Boolean? = null
        public var imageUri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageConfigurationInput = ImageConfigurationInput(this)
    }
}
