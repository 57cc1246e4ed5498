/*
 * Defines an EMR Serverless error that carries only a message and is built through a DSL Builder.
 * The companion invoke or copy fills a Builder, and build hands it to the private constructor,
 * which passes the message to EmrServerlessException. Equality, hashing and toString depend on
 * message alone.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The input fails to satisfy the constraints specified by an AWS service.
 */
public class ValidationException private constructor(builder: Builder) : EmrServerlessException(builder.message) {
    init {
            // Runs on every construction, so each instance marks its error metadata as a client
            // error.
            sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
        

    public companion object {
        /**
         * Construct an instance of [ValidationException] using a DSL builder.
         */
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationException")
        append("(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || this::class != other::class) return false
        
        other as ValidationException
        if (this.message != other.message) return false
return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The error message.</p>
         */
        public var message: kotlin.String? = null

        @PublishedApi
internal constructor()

        @PublishedApi
internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
internal fun build(): ValidationException = ValidationException(this)

        // Replaces a null message with an empty string and returns the same builder, so calls can
        // be chained.
        internal fun correctErrors(): Builder {if (message == null) { message = "" } 
           return this 
        }
    }
}
