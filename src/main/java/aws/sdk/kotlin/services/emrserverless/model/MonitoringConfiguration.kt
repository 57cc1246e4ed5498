/*
 * Groups four optional sink settings (CloudWatch logging, managed persistence, Prometheus and S3)
 * into one immutable value made through its Builder. Each slot is independent and may be null, so
 * any mix, including none, builds without error, and correctErrors returns the builder as is.
 * equals, hashCode and toString delegate to the nested values' own methods, field by field in
 * declaration order.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the logs and metrics of jobs and sessions go.
 */
public class MonitoringConfiguration private constructor(builder: Builder) {
    /**
     * Nested configurations are held as the builder passed them. Equality of this object therefore
     * depends on the equality of each nested value; for example,
     * ManagedPersistenceMonitoringConfiguration compares its flag and its key ARN.
     */
    public val cloudWatchLoggingConfiguration: aws.sdk.kotlin.services.emrserverless.model.CloudWatchLoggingConfiguration? = builder.cloudWatchLoggingConfiguration
    public val managedPersistenceMonitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.ManagedPersistenceMonitoringConfiguration? = builder.managedPersistenceMonitoringConfiguration
    public val prometheusMonitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.PrometheusMonitoringConfiguration? = builder.prometheusMonitoringConfiguration
    public val s3MonitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.S3MonitoringConfiguration? = builder.s3MonitoringConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MonitoringConfiguration(")
        append("cloudWatchLoggingConfiguration=$cloudWatchLoggingConfiguration,")
        append("managedPersistenceMonitoringConfiguration=$managedPersistenceMonitoringConfiguration,")
        append("prometheusMonitoringConfiguration=$prometheusMonitoringConfiguration,")
        append("s3MonitoringConfiguration=$s3MonitoringConfiguration")
        append(")")
    }

    /**
     * Combines the four nested hashes with 31 in declaration order, using 0 for an absent slot.
     * For example, with only prometheusMonitoringConfiguration set and its URL null, the result is
     * 0: that value's own hash is 0, and every step multiplies 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = cloudWatchLoggingConfiguration?.hashCode() ?: 0
        result = 31 * result + (managedPersistenceMonitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (prometheusMonitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3MonitoringConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonitoringConfiguration

        if (cloudWatchLoggingConfiguration != other.cloudWatchLoggingConfiguration) return false
        if (managedPersistenceMonitoringConfiguration != other.managedPersistenceMonitoringConfiguration) return false
        if (prometheusMonitoringConfiguration != other.prometheusMonitoringConfiguration) return false
        if (s3MonitoringConfiguration != other.s3MonitoringConfiguration) return false

        return true
    }

    /**
     * Each slot starts null; assigning one does not touch the others, and build() can run with all
     * four unset.
     */
    @SdkDsl
    public class Builder {
        public var cloudWatchLoggingConfiguration: aws.sdk.kotlin.services.emrserverless.model.CloudWatchLoggingConfiguration? = null
        public var managedPersistenceMonitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.ManagedPersistenceMonitoringConfiguration? = null
        public var prometheusMonitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.PrometheusMonitoringConfiguration? = null
        public var s3MonitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.S3MonitoringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonitoringConfiguration = MonitoringConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
