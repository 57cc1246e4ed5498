/*
 * Groups optional overrides for a single job run: a list of Configuration entries and a monitoring
 * configuration, both nullable. It is built through an inline companion invoke and has toString,
 * hashCode and equals based on its fields.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration that overrides the application defaults for one job run.
 */
public class ConfigurationOverrides private constructor(builder: Builder) {
    public val applicationConfiguration: List<Configuration>? = builder.applicationConfiguration
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConfigurationOverrides = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConfigurationOverrides(")
        append("applicationConfiguration=$applicationConfiguration,")
        append("monitoringConfiguration=$monitoringConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts at 0 when applicationConfiguration is null. With both fields null the hash is 0,
        // and such an instance equals any other instance with both fields null.
        var result = applicationConfiguration?.hashCode() ?: 0
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigurationOverrides

        if (applicationConfiguration != other.applicationConfiguration) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationConfiguration: List<Configuration>? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConfigurationOverrides = ConfigurationOverrides(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
