// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime

/**
 * Marks the DSL builders so that an inner block cannot reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Attributes that describe a service error; the keys are the companion's values.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    /** The service's error code, such as "ResourceNotFoundException". */
    public val errorCode: String? get() = attributes[ErrorCode] as String?

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
    }
}

/**
 * An error that the service answered with.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server, Unknown }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
