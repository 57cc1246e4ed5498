package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>The configuration for a worker type. You can place a custom image inside a <code>workerTypeSpecification</code>.</p>
 */
public class WorkerTypeSpecification private constructor(builder: Builder) {
    /**
     * <p>The configuration for a worker type image.</p>
     */
    public val imageConfiguration: ImageConfiguration? = builder.imageConfiguration

    public companion object {
        /**
         * Construct an instance of [WorkerTypeSpecification] using a DSL builder.
         */
        public operator fun invoke(block: Builder.() -> Unit): WorkerTypeSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkerTypeSpecification")
        append("(")
        append("imageConfiguration=$imageConfiguration")
        append(")")
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 for null, so an instance with no image
     * configuration still hashes.
     */
    override fun hashCode(): Int = imageConfiguration.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || this::class != other::class) return false
        
        other as WorkerTypeSpecification
        // Delegates to ImageConfiguration's own equality; two nulls compare equal.
        if (this.imageConfiguration != other.imageConfiguration) return false
return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): WorkerTypeSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The configuration for a worker type image.</p>
         */
        public var imageConfiguration: aws.sdk.kotlin.services.emrserverless.model.ImageConfiguration? = null

        @PublishedApi
internal constructor()

        @PublishedApi
internal constructor(x: WorkerTypeSpecification) : this() {
            // Shares the same ImageConfiguration reference rather than building a new one.
            this.imageConfiguration = x.imageConfiguration
        }

        @PublishedApi
internal fun build(): WorkerTypeSpecification = WorkerTypeSpecification(this)

        /**
         * <p>The configuration for a worker type image.</p>
         */
        public fun imageConfiguration(block: ImageConfiguration.Builder.() -> Unit) {
            // Builds a fresh ImageConfiguration from the block and replaces any value set earlier,
            // rather than merging into it.
            this.imageConfiguration = ImageConfiguration.invoke(block)
        }

        // There are no required fields here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
             
           return this 
        }
    }
}
