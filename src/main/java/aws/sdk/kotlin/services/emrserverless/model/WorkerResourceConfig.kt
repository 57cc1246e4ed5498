package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Resource configurations for a worker type. Specify values for <code>cpu</code>, <code>memory</code>, <code>disk</code>, and <code>diskType</code>.</p>
 */
public class WorkerResourceConfig private constructor(builder: Builder) {
    /**
     * <p>Specify resource configurations under <code>cpu</code>, in vCPUs.</p>
     */
    public val cpu: kotlin.String = requireNotNull(builder.cpu) { "A non-null value must be provided for cpu" }

    /**
     * <p>Specify resources for Amazon Elastic Block Storage (Amazon EBS).</p>
     */
    public val disk: kotlin.String? = builder.disk

    /**
     * <p>Specify the type of EBS disk volume.</p>
     */
    public val diskType: kotlin.String? = builder.diskType

    /**
     * <p>Specify resources under <code>memory</code>, in GB.</p>
     */
    public val memory: kotlin.String = requireNotNull(builder.memory) { "A non-null value must be provided for memory" }

    public companion object {
        /**
         * Construct an instance of [WorkerResourceConfig] using a DSL builder.
         */
        public operator fun invoke(block: Builder.() -> Unit): WorkerResourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkerResourceConfig")
        append("(")
        append("cpu=$cpu,")
        append("disk=$disk,")
        append("diskType=$diskType,")
        append("memory=$memory")
        append(")")
    }

    /**
     * Combines all four fields in declaration order with multiplier 31, counting null as 0, e.g.
     * ((h(cpu)*31 + 0)*31 + 0)*31 + h(memory) when disk and diskType are null. Int overflow wraps
     * silently. Keep it in step with equals.
     */
    override fun hashCode(): Int {
        var result = cpu.hashCode()
        result = 31 * result + (disk?.hashCode() ?: 0)
        result = 31 * result + (diskType?.hashCode() ?: 0)
        result = 31 * result + (memory.hashCode())
        return result
    }

    /**
     * Two configs are equal only when all four fields match; null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || this::class != other::class) return false
        
        other as WorkerResourceConfig
        if (this.cpu != other.cpu) return false
        if (this.disk != other.disk) return false
        if (this.diskType != other.diskType) return false
        if (this.memory != other.memory) return false
return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): WorkerResourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>Specify resource configurations under <code>cpu</code>, in vCPUs.</p>
         */
        public var cpu: kotlin.String? = null

        /**
         * <p>Specify resources for Amazon Elastic Block Storage (Amazon EBS).</p>
         */
        public var disk: kotlin.String? = null

        /**
         * <p>Specify the type of EBS disk volume.</p>
         */
        public var diskType: kotlin.String? = null

        /**
         * <p>Specify resources under <code>memory</code>, in GB.</p>
         */
        public var memory: kotlin.String? = null

        @PublishedApi
internal constructor()

        // Carries over every field so that copy only changes what its block sets.
        @PublishedApi
internal constructor(x: WorkerResourceConfig) : this() {
            this.cpu = x.cpu
            this.disk = x.disk
            this.diskType = x.diskType
            this.memory = x.memory
        }

        // Throws IllegalArgumentException from requireNotNull when cpu or memory is still null;
        // disk and diskType may stay null.
        @PublishedApi
internal fun build(): WorkerResourceConfig = WorkerResourceConfig(this)

        // Fills only the two required fields with empty strings so that build cannot fail on them.
        // The optional disk fields are left null.
        internal fun correctErrors(): Builder {if (cpu == null) { cpu = "" } 
if (memory == null) { memory = "" } 
           return this 
        }
    }
}
