/*
 * Holds a required image URI with an optional resolved digest and an optional flag for
 * application-level digest resolution. The Builder collects the values, and build passes the
 * Builder to the private constructor. There, requireNotNull throws IllegalArgumentException when
 * imageUri is null. correctErrors can run first to give imageUri a value so the build succeeds.
 * equals and hashCode compare all three fields, so two images with the same URI but different
 * digests differ.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The custom image of an application or a worker type, with its resolved digest.
 */
public class ImageConfiguration private constructor(builder: Builder) {
    public val applicationLevelDigestResolution: kotlin.Boolean? = builder.applicationLevelDigestResolution
    public val imageUri: kotlin.String = requireNotNull(builder.imageUri) { "A non-null value must be provided for imageUri" }
    public val resolvedImageDigest: kotlin.String? = builder.resolvedImageDigest

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImageConfiguration(")
        append("applicationLevelDigestResolution=$applicationLevelDigestResolution,")
        append("imageUri=$imageUri,")
        append("resolvedImageDigest=$resolvedImageDigest")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationLevelDigestResolution?.hashCode() ?: 0
        result = 31 * result + (imageUri.hashCode())
        result = 31 * result + (resolvedImageDigest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageConfiguration

        if (applicationLevelDigestResolution != other.applicationLevelDigestResolution) return false
        if (imageUri != other.imageUri) return false
        if (resolvedImageDigest != other.resolvedImageDigest) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationLevelDigestResolution: kotlin.Boolean? = null
        public var imageUri: kotlin.String? = null
        public var resolvedImageDigest: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageConfiguration = ImageConfiguration(this)

        internal fun correctErrors(): Builder {
            // Only a null imageUri is replaced, so a URI that is already set survives; the other
            // two fields stay as they were, null included.
            if (imageUri == null) imageUri = ""
            return this
        }
    }
}
