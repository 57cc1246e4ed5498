/*
 * Wraps one optional remote-write URL string in an immutable value made through its Builder; the
 * URL is stored as given and is not checked.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends metrics to a Prometheus remote-write endpoint.
 */
public class PrometheusMonitoringConfiguration private constructor(builder: Builder) {
    public val remoteWriteUrl: kotlin.String? = builder.remoteWriteUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrometheusMonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PrometheusMonitoringConfiguration(")
        append("remoteWriteUrl=$remoteWriteUrl")
        append(")")
    }

    /**
     * The hash is just the URL's hash, or 0 when the URL is null. A configuration without a URL
     * therefore hashes the same as, and equals, any other without one.
     */
    override fun hashCode(): kotlin.Int {
        var result = remoteWriteUrl?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrometheusMonitoringConfiguration

        if (remoteWriteUrl != other.remoteWriteUrl) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var remoteWriteUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrometheusMonitoringConfiguration = PrometheusMonitoringConfiguration(this)

        /**
         * No field is required here, so there is nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
