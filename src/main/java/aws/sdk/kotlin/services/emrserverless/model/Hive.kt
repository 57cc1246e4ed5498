/*
 * Describes a Hive job as a required query plus an optional init query file and optional
 * parameters, all strings. The Builder gathers them, build passes the Builder to the private
 * constructor, and that constructor rejects a null query with IllegalArgumentException.
 * correctErrors, when called before build, gives query a value so the build can succeed with
 * partial data.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The query, init file and parameters of a Hive job.
 */
public class Hive private constructor(builder: Builder) {
    public val initQueryFile: kotlin.String? = builder.initQueryFile
    public val parameters: kotlin.String? = builder.parameters
    /**
     * Only this field is checked; initQueryFile and parameters pass through as null.
     */
    public val query: kotlin.String = requireNotNull(builder.query) { "A non-null value must be provided for query" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Hive = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Hive(")
        append("initQueryFile=$initQueryFile,")
        append("parameters=$parameters,")
        append("query=$query")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = initQueryFile?.hashCode() ?: 0
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (query.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Hive

        if (initQueryFile != other.initQueryFile) return false
        if (parameters != other.parameters) return false
        if (query != other.query) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var initQueryFile: kotlin.String? = null
        public var parameters: kotlin.String? = null
        public var query: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Hive = Hive(this)

        internal fun correctErrors(): Builder {
            // Changes query only when it is null, so a query that was already set is kept.
            if (query == null) query = ""
            return this
        }
    }
}
