/*
 * Wraps a single optional enabled flag as an immutable value made through a Builder; build never
 * throws, since the flag may stay null.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether costs are reported per job run.
 */
public class JobLevelCostAllocationConfiguration private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobLevelCostAllocationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobLevelCostAllocationConfiguration(")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // true, false and null hash to 1231, 1237 and 0, and equals keeps all three distinct.
        var result = enabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobLevelCostAllocationConfiguration

        if (enabled != other.enabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobLevelCostAllocationConfiguration = JobLevelCostAllocationConfiguration(this)

        /**
         * Returns the Builder unchanged, as enabled has no required value.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
