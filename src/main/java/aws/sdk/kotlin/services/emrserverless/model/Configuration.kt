/*
 * Represents a classification string with optional string properties and a list of child
 * Configurations, so configurations nest to any depth. toString, hashCode and equals each recurse
 * into the child list through the list's own methods, which call back into Configuration for every
 * element. The classification is required; correctErrors fills it with an empty string.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration classification with its properties and nested configurations.
 */
public class Configuration private constructor(builder: Builder) {
    public val classification: kotlin.String = requireNotNull(builder.classification) { "A non-null value must be provided for classification" }
    /**
     * Recursive: each element is itself a Configuration. An empty list and null are different
     * values for equals and hashCode.
     */
    public val configurations: List<Configuration>? = builder.configurations
    public val properties: Map<kotlin.String, kotlin.String>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Configuration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Configuration(")
        append("classification=$classification,")
        append("configurations=$configurations,")
        append("properties=$properties")
        append(")")
    }

    /**
     * Cost grows with the whole tree, since the list's hash calls hashCode on every nested
     * Configuration.
     */
    override fun hashCode(): kotlin.Int {
        var result = classification.hashCode()
        result = 31 * result + (configurations?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Configuration

        if (classification != other.classification) return false
        if (configurations != other.configurations) return false
        if (properties != other.properties) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var classification: kotlin.String? = null
        public var configurations: List<Configuration>? = null
        public var properties: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)

        /**
         * Only classification is required, so it is the only field filled; nested Configurations
         * are not visited.
         */
        internal fun correctErrors(): Builder {
            if (classification == null) classification = ""
            return this
        }
    }
}
