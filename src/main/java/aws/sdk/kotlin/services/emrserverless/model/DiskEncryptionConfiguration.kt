/*
 * Holds an optional encryption key ARN and an optional string-to-string encryption context as an
 * immutable value made through the nested Builder. The companion invoke runs a configuration block
 * on a fresh Builder, then builds at once. The private constructor reads each Builder property a
 * single time, so reassigning a Builder property afterwards does not change a built instance.
 * Equality and hash code both use exactly these two fields.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The key used to encrypt the disks of an application's workers.
 */
public class DiskEncryptionConfiguration private constructor(builder: Builder) {
    public val encryptionContext: Map<kotlin.String, kotlin.String>? = builder.encryptionContext
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DiskEncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DiskEncryptionConfiguration(")
        append("encryptionContext=$encryptionContext,")
        append("encryptionKeyArn=$encryptionKeyArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, so with no context and an ARN of "a" the result is 31 * 0 + 97
        // = 97.
        var result = encryptionContext?.hashCode() ?: 0
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DiskEncryptionConfiguration

        if (encryptionContext != other.encryptionContext) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var encryptionContext: Map<kotlin.String, kotlin.String>? = null
        public var encryptionKeyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DiskEncryptionConfiguration = DiskEncryptionConfiguration(this)

        /**
         * Returns the Builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
