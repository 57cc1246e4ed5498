/*
 * Holds an optional inline policy string and an optional list of policy ARNs as an immutable value
 * built through its Builder. Neither field is required, so build() never throws and correctErrors
 * has nothing to fill. equals and hashCode compare both fields, and the list is compared by its
 * elements.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An inline policy and policy ARNs that narrow the role of a job run.
 */
public class JobRunExecutionIamPolicy private constructor(builder: Builder) {
    public val policy: kotlin.String? = builder.policy
    public val policyArns: List<kotlin.String>? = builder.policyArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobRunExecutionIamPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobRunExecutionIamPolicy(")
        append("policy=$policy,")
        append("policyArns=$policyArns")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = policy?.hashCode() ?: 0
        result = 31 * result + (policyArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobRunExecutionIamPolicy

        if (policy != other.policy) return false
        if (policyArns != other.policyArns) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var policy: kotlin.String? = null
        public var policyArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobRunExecutionIamPolicy = JobRunExecutionIamPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
