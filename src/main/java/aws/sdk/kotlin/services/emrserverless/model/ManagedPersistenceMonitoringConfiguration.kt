/*
 * Carries an optional enabled flag and an optional encryption key ARN as an immutable value made
 * through its Builder. Both may stay null, so build() never throws and correctErrors returns the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Keeps logs in the service's managed storage.
 */
public class ManagedPersistenceMonitoringConfiguration private constructor(builder: Builder) {
    /**
     * Nullable, so an unset flag stays null here and is distinct from an explicit false in equals
     * and hashCode.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedPersistenceMonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedPersistenceMonitoringConfiguration(")
        append("enabled=$enabled,")
        append("encryptionKeyArn=$encryptionKeyArn")
        append(")")
    }

    /**
     * Starts from the enabled hash, or 0 when it is null, and folds in the key ARN hash with 31;
     * with both fields null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedPersistenceMonitoringConfiguration

        if (enabled != other.enabled) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var encryptionKeyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedPersistenceMonitoringConfiguration = ManagedPersistenceMonitoringConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
