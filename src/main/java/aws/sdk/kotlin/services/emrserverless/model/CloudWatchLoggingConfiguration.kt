/*
 * Describes CloudWatch Logs delivery: a required enabled flag plus an optional key ARN, log group,
 * stream prefix, and a map from string keys to string lists. It is built through Builder inside
 * the companion invoke. The constructor rejects a null enabled, and correctErrors turns a missing
 * flag into false. toString, hashCode and equals cover all five fields and compare the nested map
 * and its lists by content.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends logs to CloudWatch Logs.
 */
public class CloudWatchLoggingConfiguration private constructor(builder: Builder) {
    /**
     * Required; there is no null state here, so an unset flag either throws at build() or becomes
     * false through correctErrors.
     */
    public val enabled: kotlin.Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    public val logGroupName: kotlin.String? = builder.logGroupName
    public val logStreamNamePrefix: kotlin.String? = builder.logStreamNamePrefix
    /**
     * Each key maps to a list of strings. Kotlin map and list equality and hashing are by content,
     * so two instances built from equal but separate maps compare equal.
     */
    public val logTypes: Map<kotlin.String, List<kotlin.String>>? = builder.logTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchLoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CloudWatchLoggingConfiguration(")
        append("enabled=$enabled,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("logGroupName=$logGroupName,")
        append("logStreamNamePrefix=$logStreamNamePrefix,")
        append("logTypes=$logTypes")
        append(")")
    }

    /**
     * With enabled = false (Boolean hash 1237) and the four other fields null, the result is 1237
     * multiplied by 31 four times: 1142395477.
     */
    override fun hashCode(): kotlin.Int {
        var result = enabled.hashCode()
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (logGroupName?.hashCode() ?: 0)
        result = 31 * result + (logStreamNamePrefix?.hashCode() ?: 0)
        result = 31 * result + (logTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLoggingConfiguration

        if (enabled != other.enabled) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (logGroupName != other.logGroupName) return false
        if (logStreamNamePrefix != other.logStreamNamePrefix) return false
        if (logTypes != other.logTypes) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var encryptionKeyArn: kotlin.String? = null
        public var logGroupName: kotlin.String? = null
        public var logStreamNamePrefix: kotlin.String? = null
        public var logTypes: Map<kotlin.String, List<kotlin.String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchLoggingConfiguration = CloudWatchLoggingConfiguration(this)

        /**
         * Defaults a null enabled to false so build() succeeds; an explicit true or false is kept.
         */
        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
