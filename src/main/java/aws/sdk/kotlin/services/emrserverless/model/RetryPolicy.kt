/*
 * Holds two optional retry limits in an immutable value built through a DSL. A caller writes
 * RetryPolicy { maxAttempts = 3 }. The companion invoke applies that block to a new Builder, and
 * build passes the builder to the private constructor, which reads each field once. Either limit
 * may stay null, and equals and hashCode treat null as a value of its own.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How often a failed job run is attempted again.
 */
public class RetryPolicy private constructor(builder: Builder) {
    public val maxAttempts: kotlin.Int? = builder.maxAttempts
    public val maxFailedAttemptsPerHour: kotlin.Int? = builder.maxFailedAttemptsPerHour

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RetryPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RetryPolicy(")
        append("maxAttempts=$maxAttempts,")
        append("maxFailedAttemptsPerHour=$maxFailedAttemptsPerHour")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: maxAttempts 3 with no hourly limit gives 3, then 31 * 3 + 0 = 93.
        var result = maxAttempts?.hashCode() ?: 0
        result = 31 * result + (maxFailedAttemptsPerHour?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryPolicy

        if (maxAttempts != other.maxAttempts) return false
        if (maxFailedAttemptsPerHour != other.maxFailedAttemptsPerHour) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxAttempts: kotlin.Int? = null
        public var maxFailedAttemptsPerHour: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryPolicy = RetryPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
