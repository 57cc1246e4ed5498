/*
 * Holds the Identity Center application ARN, the instance ARN and the background-session flag of
 * an application as an immutable value. Every field is optional, so the Builder can be built in
 * any state and correctErrors has nothing to fill. The companion invoke applies a configuration
 * block to a new Builder and builds at once. equals and hashCode both walk the three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Identity Center settings of an application.
 */
public class IdentityCenterConfiguration private constructor(builder: Builder) {
    public val identityCenterApplicationArn: kotlin.String? = builder.identityCenterApplicationArn
    public val identityCenterInstanceArn: kotlin.String? = builder.identityCenterInstanceArn
    public val userBackgroundSessionsEnabled: kotlin.Boolean? = builder.userBackgroundSessionsEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdentityCenterConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IdentityCenterConfiguration(")
        append("identityCenterApplicationArn=$identityCenterApplicationArn,")
        append("identityCenterInstanceArn=$identityCenterInstanceArn,")
        append("userBackgroundSessionsEnabled=$userBackgroundSessionsEnabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked case: with both ARNs null and the flag true, the hash is 31 * (31 * 0 + 0) +
        // true.hashCode(), which is 1231 on the JVM.
        var result = identityCenterApplicationArn?.hashCode() ?: 0
        result = 31 * result + (identityCenterInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (userBackgroundSessionsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentityCenterConfiguration

        if (identityCenterApplicationArn != other.identityCenterApplicationArn) return false
        if (identityCenterInstanceArn != other.identityCenterInstanceArn) return false
        // A flag left null differs from false here, so unset and disabled are distinct values.
        if (userBackgroundSessionsEnabled != other.userBackgroundSessionsEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var identityCenterApplicationArn: kotlin.String? = null
        public var identityCenterInstanceArn: kotlin.String? = null
        public var userBackgroundSessionsEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdentityCenterConfiguration = IdentityCenterConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
