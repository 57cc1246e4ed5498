// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The code, message and request id that a service error carries. */
public data class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/** The same response with [payload] as its body, so that the body can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

/**
 * Records the error's code, message and request id in a [ServiceException]'s metadata; other
 * exceptions are left as they are.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    (errorDetails?.requestId ?: response.headers["X-Amzn-Requestid"])?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}
