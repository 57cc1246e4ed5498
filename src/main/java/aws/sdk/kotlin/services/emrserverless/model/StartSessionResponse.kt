/*
 * Holds the output of StartSession. Its three string fields are required, so build throws
 * IllegalArgumentException while any of them is still null on the Builder. Callers fill a Builder
 * through the invoke block. Code inside the module can instead call correctErrors before build,
 * which turns missing fields into empty strings so that build cannot fail. equals and hashCode
 * compare the same three fields in the same order.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of StartSession: the IDs and ARN of the new session.
 */
public class StartSessionResponse private constructor(builder: Builder) {
    /**
     * requireNotNull runs during construction in declaration order, so the first missing field is
     * the one reported; for example, a Builder with only arn set fails on applicationId.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val sessionId: kotlin.String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartSessionResponse(")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (sessionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSessionResponse

        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartSessionResponse = StartSessionResponse(this)

        /**
         * Replaces each null field with an empty string and leaves set values as they are, so a
         * following build() never throws.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (arn == null) arn = ""
            if (sessionId == null) sessionId = ""
            return this
        }
    }
}
