/*
 * Holds one required application ID in an immutable request built through a DSL builder. Invoke or
 * copy runs a block on a Builder, and build then hands that builder to the private constructor,
 * which throws IllegalArgumentException if the ID is still null. Equality, hashing and toString
 * all depend on that single field.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartApplicationRequest private constructor(builder: Builder) {
    /**
     *  The ID of the application to start.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    override fun toString(): kotlin.String = buildString {
        append("StartApplicationRequest(")
        append("applicationId=$applicationId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartApplicationRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's ID, so an empty block yields an equal but separate
     * request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartApplicationRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         *  The ID of the application to start.
         */
        public var applicationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartApplicationRequest) : this() {
            this.applicationId = x.applicationId
        }

        @PublishedApi
        internal fun build(): StartApplicationRequest = StartApplicationRequest(this)

        /**
         * Replaces a null ID with an empty string so build no longer throws, and keeps any ID
         * already set, even an empty one.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            return this
        }
    }
}
