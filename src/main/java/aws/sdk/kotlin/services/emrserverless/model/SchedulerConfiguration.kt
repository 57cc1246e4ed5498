/*
 * Holds two optional limits, a concurrent run count and a queue timeout in minutes, in an
 * immutable value made through a DSL block. invoke fills a new Builder, and build passes it to the
 * private constructor, which copies both values. Neither member is checked, so any Int or null is
 * accepted. Two objects are equal exactly when both members match.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Queueing and concurrency limits for the job runs of an application.
 */
public class SchedulerConfiguration private constructor(builder: Builder) {
    public val maxConcurrentRuns: kotlin.Int? = builder.maxConcurrentRuns
    public val queueTimeoutMinutes: kotlin.Int? = builder.queueTimeoutMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SchedulerConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SchedulerConfiguration(")
        append("maxConcurrentRuns=$maxConcurrentRuns,")
        append("queueTimeoutMinutes=$queueTimeoutMinutes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: 5 concurrent runs and a 30 minute timeout give 31 * 5 + 30 = 185.
        var result = maxConcurrentRuns?.hashCode() ?: 0
        result = 31 * result + (queueTimeoutMinutes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check rejects every other type; since the class is final, only another
        // SchedulerConfiguration goes on to the field checks.
        if (other == null || this::class != other::class) return false

        other as SchedulerConfiguration

        if (maxConcurrentRuns != other.maxConcurrentRuns) return false
        if (queueTimeoutMinutes != other.queueTimeoutMinutes) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxConcurrentRuns: kotlin.Int? = null
        public var queueTimeoutMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SchedulerConfiguration = SchedulerConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
