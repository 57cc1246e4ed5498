/*
 * Holds two optional flags, one for studio access and one for a Livy endpoint, as an immutable
 * value built from a Builder. Neither field is required, so build cannot fail and correctErrors
 * returns the Builder untouched. equals and hashCode both use the two flags.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether an application accepts interactive workloads from a studio or a Livy endpoint.
 */
public class InteractiveConfiguration private constructor(builder: Builder) {
    public val livyEndpointEnabled: kotlin.Boolean? = builder.livyEndpointEnabled
    public val studioEnabled: kotlin.Boolean? = builder.studioEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InteractiveConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InteractiveConfiguration(")
        append("livyEndpointEnabled=$livyEndpointEnabled,")
        append("studioEnabled=$studioEnabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = livyEndpointEnabled?.hashCode() ?: 0
        // With livyEndpointEnabled true and studioEnabled null, the hash is 31 * 1231 + 0 = 38161.
        result = 31 * result + (studioEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InteractiveConfiguration

        if (livyEndpointEnabled != other.livyEndpointEnabled) return false
        // null is not false here, so an unset studio flag and a disabled one make unequal
        // configurations.
        if (studioEnabled != other.studioEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var livyEndpointEnabled: kotlin.Boolean? = null
        public var studioEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InteractiveConfiguration = InteractiveConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
