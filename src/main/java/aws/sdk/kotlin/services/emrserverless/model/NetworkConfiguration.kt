/*
 * Holds optional lists of security group IDs and subnet IDs as an immutable value made through its
 * Builder; neither list is required, so build() never throws.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The subnets and security groups an application or session runs in.
 */
public class NetworkConfiguration private constructor(builder: Builder) {
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val subnetIds: List<kotlin.String>? = builder.subnetIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NetworkConfiguration(")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityGroupIds?.hashCode() ?: 0
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkConfiguration

        // Lists compare by elements in order, so the same IDs in a different order make two
        // configurations unequal, and an empty list differs from null.
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var securityGroupIds: List<kotlin.String>? = null
        public var subnetIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkConfiguration = NetworkConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
