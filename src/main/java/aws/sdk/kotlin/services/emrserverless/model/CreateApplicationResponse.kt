/*
 * Carries the result of creating an application: a required ID and ARN plus an optional name, held
 * as an immutable value with toString, hashCode and equals based on its fields. The constructor
 * throws if the ID or ARN is null. correctErrors can replace either with an empty string first so
 * that build() succeeds.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateApplication: the new application's ID, name and ARN.
 */
public class CreateApplicationResponse private constructor(builder: Builder) {
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * Optional; null prints as null and hashes as 0.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateApplicationResponse(")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("name=$name")
        append(")")
    }

    /**
     * Folds fields in declaration order with 31 * result + h. For example, hashes 1 and 2 with a
     * null name give (31 * 1 + 2) * 31 = 1023.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateApplicationResponse

        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateApplicationResponse = CreateApplicationResponse(this)

        /**
         * Only the two required fields are touched; name stays null if unset, which the
         * constructor accepts.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (arn == null) arn = ""
            return this
        }
    }
}
