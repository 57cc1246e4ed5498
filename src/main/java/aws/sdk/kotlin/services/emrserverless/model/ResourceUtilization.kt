/*
 * Holds optional memory, storage and vCPU hour totals as Double values in an immutable value made
 * through its Builder. Any of them may be null, so build() never throws.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The vCPU, memory and storage hours a run or session used.
 */
public class ResourceUtilization private constructor(builder: Builder) {
    public val memoryGBHour: kotlin.Double? = builder.memoryGBHour
    public val storageGBHour: kotlin.Double? = builder.storageGBHour
    public val vCPUHour: kotlin.Double? = builder.vCPUHour

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceUtilization = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceUtilization(")
        append("memoryGBHour=$memoryGBHour,")
        append("storageGBHour=$storageGBHour,")
        append("vCPUHour=$vCPUHour")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = memoryGBHour?.hashCode() ?: 0
        result = 31 * result + (storageGBHour?.hashCode() ?: 0)
        result = 31 * result + (vCPUHour?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceUtilization

        // Compares the three totals pairwise, in order, with ==. A null total equals only another
        // null, so 0.0 in one object does not match null in the other.
        if (memoryGBHour != other.memoryGBHour) return false
        if (storageGBHour != other.storageGBHour) return false
        if (vCPUHour != other.vCPUHour) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var memoryGBHour: kotlin.Double? = null
        public var storageGBHour: kotlin.Double? = null
        public var vCPUHour: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceUtilization = ResourceUtilization(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
