/*
 * Holds cpu, memory and an optional disk amount, all as strings, in an immutable value made
 * through its Builder. The constructor requires cpu and memory, checks cpu first, and throws
 * IllegalArgumentException if either is null. correctErrors fills those two beforehand, so a build
 * after it succeeds.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The most resources an application may use across all its workers.
 */
public class MaximumAllowedResources private constructor(builder: Builder) {
    /**
     * The amounts are kept as the strings given; nothing here parses them or checks their format
     * or units.
     */
    public val cpu: kotlin.String = requireNotNull(builder.cpu) { "A non-null value must be provided for cpu" }
    public val disk: kotlin.String? = builder.disk
    public val memory: kotlin.String = requireNotNull(builder.memory) { "A non-null value must be provided for memory" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MaximumAllowedResources = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MaximumAllowedResources(")
        append("cpu=$cpu,")
        append("disk=$disk,")
        append("memory=$memory")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cpu.hashCode()
        result = 31 * result + (disk?.hashCode() ?: 0)
        result = 31 * result + (memory.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MaximumAllowedResources

        if (cpu != other.cpu) return false
        if (disk != other.disk) return false
        if (memory != other.memory) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cpu: kotlin.String? = null
        public var disk: kotlin.String? = null
        public var memory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaximumAllowedResources = MaximumAllowedResources(this)

        /**
         * Fills only cpu and memory with an empty string when they are null. It leaves disk
         * untouched, since the constructor allows disk to be null.
         */
        internal fun correctErrors(): Builder {
            if (cpu == null) cpu = ""
            if (memory == null) memory = ""
            return this
        }
    }
}
