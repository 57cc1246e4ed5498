/*
 * Holds the optional image-configuration input for an EMR Serverless worker type, built through a
 * DSL Builder whose build passes itself to the private constructor. Instances come from the
 * companion invoke, which applies a block to a fresh Builder, or from copy, which first seeds a
 * Builder from an existing value. Equality, hashing and toString depend only on
 * imageConfiguration.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>The input for the configuration for a <code>workerTypeSpecification</code>.</p>
 */
public class WorkerTypeSpecificationInput private constructor(builder: Builder) {
    /**
     * <p>The input for the custom image configuration.</p>
     */
    public val imageConfiguration: ImageConfigurationInput? = builder.imageConfiguration

    public companion object {
        /**
         * Construct an instance of [WorkerTypeSpecificationInput] using a DSL builder.
         */
        public operator fun invoke(block: Builder.() -> Unit): WorkerTypeSpecificationInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkerTypeSpecificationInput")
        append("(")
        append("imageConfiguration=$imageConfiguration")
        append(")")
    }

    /**
     * A null imageConfiguration hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = imageConfiguration.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || this::class != other::class) return false
        
        other as WorkerTypeSpecificationInput
        if (this.imageConfiguration != other.imageConfiguration) return false
return true
    }

    /**
     * With the default empty block, the result holds the same imageConfiguration object, because
     * the Builder constructor copies only the reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): WorkerTypeSpecificationInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The input for the custom image configuration.</p>
         */
        public var imageConfiguration: aws.sdk.kotlin.services.emrserverless.model.ImageConfigurationInput? = null

        @PublishedApi
internal constructor()

        @PublishedApi
internal constructor(x: WorkerTypeSpecificationInput) : this() {
            this.imageConfiguration = x.imageConfiguration
        }

        @PublishedApi
internal fun build(): WorkerTypeSpecificationInput = WorkerTypeSpecificationInput(this)

        /**
         * <p>The input for the custom image configuration.</p>
         */
        public fun imageConfiguration(block: ImageConfigurationInput.Builder.() -> Unit) {
            // Overwrites any imageConfiguration set earlier, so after repeated calls only the last
            // block's result remains.
            this.imageConfiguration = ImageConfigurationInput.invoke(block)
        }

        // There is nothing to correct because the only field is optional, so the builder is
        // returned unchanged.
        internal fun correctErrors(): Builder {
             
           return this 
        }
    }
}
