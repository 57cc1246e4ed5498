/*
 * Turns the HTTP response of GetResourceDashboard into a GetResourceDashboardResponse or throws a
 * service exception. A non-success status is routed to throwGetResourceDashboardError, which
 * parses the restJson1 error code from headers and body and delegates to the exception
 * deserializer named by that code. A success body is a JSON object whose url string is copied into
 * the response builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.EmrServerlessException
import aws.sdk.kotlin.services.emrserverless.model.GetResourceDashboardResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetResourceDashboardOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceDashboardResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceDashboardResponse {
        // The error function never returns, so reaching the builder means the status was a
        // success.
        if (!call.response.status.isSuccess()) throwGetResourceDashboardError(context, call, payload)

        val builder = GetResourceDashboardResponse.Builder()
        if (payload != null) deserializeGetResourceDashboardOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetResourceDashboardError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both wrappers carry the already-read payload bytes so the exception deserializers can read
    // the body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parsing failures are not rethrown raw: they become the cause of a generic
        // EmrServerlessException whose metadata has the response but no error details.
        throw EmrServerlessException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, a code of ResourceNotFoundException is deserialized by
    // ResourceNotFoundExceptionDeserializer, and every branch attaches the same response and error
    // details as metadata before throwing.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Any code not listed, including a missing one, ends here with the message the error
            // parser extracted.
            val err = EmrServerlessException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeGetResourceDashboardOperationBody(builder: GetResourceDashboardResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built afresh on each call; url is the only known field, and it is read as a
    // string.
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null; for {"url":"u","other":[1]} url
        // becomes "u" and other is skipped whole.
        loop@while (true) {
            when (findNextFieldIndex()) {
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
