/*
 * Carries two optional strings, a key ARN and a log URI, in an immutable value built by a DSL
 * block. invoke applies the block to a new Builder, and build hands that builder to the private
 * constructor, which reads each field once. Later builder changes therefore do not reach the built
 * object. No field is required, so build never throws here.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends logs to an S3 location.
 */
public class S3MonitoringConfiguration private constructor(builder: Builder) {
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    public val logUri: kotlin.String? = builder.logUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3MonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3MonitoringConfiguration(")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("logUri=$logUri")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null member counts as 0, so an object with both fields null hashes to 31 * 0 + 0 = 0.
        var result = encryptionKeyArn?.hashCode() ?: 0
        result = 31 * result + (logUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3MonitoringConfiguration

        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (logUri != other.logUri) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var encryptionKeyArn: kotlin.String? = null
        public var logUri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3MonitoringConfiguration = S3MonitoringConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
