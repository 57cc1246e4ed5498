/*
 * Carries the optional dashboard URL for a resource as an immutable value made from a nested
 * Builder; nothing is required, so build cannot fail on a missing URL.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetResourceDashboard: the dashboard URL.
 */
public class GetResourceDashboardResponse private constructor(builder: Builder) {
    public val url: kotlin.String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResourceDashboardResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetResourceDashboardResponse(")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null hashes as 0, which matches equals, where two null URLs are equal.
        var result = url?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetResourceDashboardResponse

        if (url != other.url) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var url: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResourceDashboardResponse = GetResourceDashboardResponse(this)

        /**
         * Hands back the same Builder untouched, as url has no required value to supply.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
