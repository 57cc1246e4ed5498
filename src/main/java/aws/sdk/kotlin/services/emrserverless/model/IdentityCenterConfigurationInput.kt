/*
 * Holds the Identity Center instance ARN and the background-session flag sent as input, without
 * the application ARN that IdentityCenterConfiguration carries. Both fields are optional, so build
 * never throws, and the Builder offers no correctErrors. Equality and hashing use the two fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Identity Center settings sent when an application is created.
 */
public class IdentityCenterConfigurationInput private constructor(builder: Builder) {
    public val identityCenterInstanceArn: kotlin.String? = builder.identityCenterInstanceArn
    public val userBackgroundSessionsEnabled: kotlin.Boolean? = builder.userBackgroundSessionsEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdentityCenterConfigurationInput = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IdentityCenterConfigurationInput(")
        append("identityCenterInstanceArn=$identityCenterInstanceArn,")
        append("userBackgroundSessionsEnabled=$userBackgroundSessionsEnabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = identityCenterInstanceArn?.hashCode() ?: 0
        // With the ARN null and the flag false, the hash is 31 * 0 + 1237 = 1237, since Boolean
        // false hashes to 1237 on the JVM.
        result = 31 * result + (userBackgroundSessionsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentityCenterConfigurationInput

        if (identityCenterInstanceArn != other.identityCenterInstanceArn) return false
        // null and false compare unequal, so an unset flag and a disabled one give different
        // inputs.
        if (userBackgroundSessionsEnabled != other.userBackgroundSessionsEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var identityCenterInstanceArn: kotlin.String? = null
        public var userBackgroundSessionsEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdentityCenterConfigurationInput = IdentityCenterConfigurationInput(this)
    }
}
