/*
 * Wraps an optional list of Configuration entries that apply to one session, built through an
 * inline DSL invoke. The private constructor takes the list straight from the builder, and equals,
 * hashCode and toString all defer to that list. A null list hashes to 0 and equals only another
 * null list.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration that overrides the application defaults for one session.
 */
public class SessionConfigurationOverrides private constructor(builder: Builder) {
    /**
     * Holds the very List object set on the builder, so changing a mutable list after build also
     * changes this object's equals and hashCode.
     */
    public val runtimeConfiguration: List<Configuration>? = builder.runtimeConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SessionConfigurationOverrides = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionConfigurationOverrides(")
        append("runtimeConfiguration=$runtimeConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = runtimeConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionConfigurationOverrides

        if (runtimeConfiguration != other.runtimeConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var runtimeConfiguration: List<Configuration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionConfigurationOverrides = SessionConfigurationOverrides(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
