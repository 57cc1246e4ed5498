/*
 * Wraps the single Application returned by an update in an immutable value whose constructor
 * requires it to be non-null. equals and hashCode delegate to Application. correctErrors fills a
 * null application with one made by Application's own builder, so a response without that member
 * can still be built.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of UpdateApplication: the updated application.
 */
public class UpdateApplicationResponse private constructor(builder: Builder) {
    public val application: Application = requireNotNull(builder.application) { "A non-null value must be provided for application" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateApplicationResponse(")
        append("application=$application")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = application.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateApplicationResponse

        if (application != other.application) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var application: Application? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateApplicationResponse = UpdateApplicationResponse(this)

        internal fun correctErrors(): Builder {
            // Calls the nested builder's correctErrors before its build, the same
            // correct-then-build order this response's builder follows.
            if (application == null) application = Application.Builder().correctErrors().build()
            return this
        }
    }
}
