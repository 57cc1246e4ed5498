/*
 * Pairs a required worker count, stored as a Long, with an optional WorkerResourceConfig. The
 * private constructor takes the values from the Builder and throws IllegalArgumentException when
 * workerCount is null, which correctErrors rules out by giving it 0. equals and hashCode use both
 * fields.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The number and size of workers kept ready for one worker type.
 */
public class InitialCapacityConfig private constructor(builder: Builder) {
    public val workerConfiguration: aws.sdk.kotlin.services.emrserverless.model.WorkerResourceConfig? = builder.workerConfiguration
    /**
     * A Long holds counts beyond Int range; the value is not range-checked, so a negative count is
     * accepted.
     */
    public val workerCount: kotlin.Long = requireNotNull(builder.workerCount) { "A non-null value must be provided for workerCount" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InitialCapacityConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InitialCapacityConfig(")
        append("workerConfiguration=$workerConfiguration,")
        append("workerCount=$workerCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = workerConfiguration?.hashCode() ?: 0
        // With no worker configuration and a count of 5, the hash is 31 * 0 + 5 = 5, because a
        // Long that fits in 32 bits hashes to itself.
        result = 31 * result + (workerCount.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InitialCapacityConfig

        if (workerConfiguration != other.workerConfiguration) return false
        if (workerCount != other.workerCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var workerConfiguration: aws.sdk.kotlin.services.emrserverless.model.WorkerResourceConfig? = null
        public var workerCount: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InitialCapacityConfig = InitialCapacityConfig(this)

        internal fun correctErrors(): Builder {
            if (workerCount == null) workerCount = 0L
            return this
        }
    }
}
