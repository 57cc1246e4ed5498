/*
 * Names the resource whose dashboard is requested by three required values: the application ID,
 * the resource ID and a ResourceType. All three start as null in the Builder. They are checked by
 * requireNotNull when build runs the private constructor, so leaving any one unset makes the
 * companion invoke throw IllegalArgumentException with that field's message. The built object is
 * immutable and compares by all three fields.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GetResourceDashboard: the resource whose dashboard URL is wanted.
 */
public class GetResourceDashboardRequest private constructor(builder: Builder) {
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val resourceId: kotlin.String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }
    /**
     * The first unset field in declaration order decides the error: with only resourceType
     * missing, the checks for applicationId and resourceId pass and this line throws.
     */
    public val resourceType: ResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResourceDashboardRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetResourceDashboardRequest(")
        append("applicationId=$applicationId,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (resourceId.hashCode())
        // No field is nullable here, so no 0 fallback is needed in the hash.
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetResourceDashboardRequest

        if (applicationId != other.applicationId) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResourceDashboardRequest = GetResourceDashboardRequest(this)
    }
}
