/*
 * Describes a Spark job submission as an immutable value: a required entry point, an optional
 * argument list and an optional parameter string. The DSL invoke fills a Builder, and build calls
 * the private constructor, which throws IllegalArgumentException if entryPoint was left null.
 * correctErrors avoids that throw by filling a null entryPoint with an empty string before build.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The entry point, arguments and parameters of a Spark job.
 */
public class SparkSubmit private constructor(builder: Builder) {
    /**
     * requireNotNull runs during construction, so the message names the missing member and no
     * partly built object is returned.
     */
    public val entryPoint: kotlin.String = requireNotNull(builder.entryPoint) { "A non-null value must be provided for entryPoint" }
    public val entryPointArguments: List<kotlin.String>? = builder.entryPointArguments
    public val sparkSubmitParameters: kotlin.String? = builder.sparkSubmitParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SparkSubmit = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SparkSubmit(")
        append("entryPoint=$entryPoint,")
        append("entryPointArguments=$entryPointArguments,")
        append("sparkSubmitParameters=$sparkSubmitParameters")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = entryPoint.hashCode()
        result = 31 * result + (entryPointArguments?.hashCode() ?: 0)
        result = 31 * result + (sparkSubmitParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SparkSubmit

        if (entryPoint != other.entryPoint) return false
        if (entryPointArguments != other.entryPointArguments) return false
        if (sparkSubmitParameters != other.sparkSubmitParameters) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var entryPoint: kotlin.String? = null
        public var entryPointArguments: List<kotlin.String>? = null
        public var sparkSubmitParameters: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SparkSubmit = SparkSubmit(this)

        /**
         * Returns the same builder so build can be chained after it; a value already set on
         * entryPoint is left unchanged.
         */
        internal fun correctErrors(): Builder {
            if (entryPoint == null) entryPoint = ""
            return this
        }
    }
}
