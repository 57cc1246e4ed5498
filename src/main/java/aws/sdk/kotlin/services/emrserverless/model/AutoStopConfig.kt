/*
 * Holds the auto-stop switch and idle timeout as an immutable value built through Builder; both
 * fields are optional and take part in toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Stops an application after it has been idle for a number of minutes.
 */
public class AutoStopConfig private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled
    /**
     * Taken as-is with no range check, so zero or a negative number passes through unchanged.
     */
    public val idleTimeoutMinutes: kotlin.Int? = builder.idleTimeoutMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoStopConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AutoStopConfig(")
        append("enabled=$enabled,")
        append("idleTimeoutMinutes=$idleTimeoutMinutes")
        append(")")
    }

    /**
     * Example: enabled = true (Boolean hash 1231) and idleTimeoutMinutes = 15 give 31 * 1231 + 15
     * = 38176; with both fields null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (idleTimeoutMinutes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoStopConfig

        if (enabled != other.enabled) return false
        if (idleTimeoutMinutes != other.idleTimeoutMinutes) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var idleTimeoutMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoStopConfig = AutoStopConfig(this)

        /**
         * Both fields are optional, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
