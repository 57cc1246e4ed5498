/*
 * Represents a reply that has no members. The DSL block has nothing to set, build returns a fresh
 * instance each time, and every instance is equal to every other.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of StartApplication, which carries no member.
 */
public class StartApplicationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "StartApplicationResponse()"

    /**
     * Every instance hashes to its class's hash, which keeps hashCode in step with equals, where
     * any two instances are equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartApplicationResponse = StartApplicationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
