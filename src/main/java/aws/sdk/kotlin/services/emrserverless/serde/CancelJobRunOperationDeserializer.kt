/*
 * Turns the HTTP response of a CancelJobRun call into a CancelJobRunResponse or a thrown
 * exception. The deserializer class checks the status first. On failure it hands off to
 * throwCancelJobRunError, which parses the restJson1 error code and picks a matching error
 * deserializer. On success it reads applicationId and jobRunId from the JSON body into a builder.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.CancelJobRunResponse
import aws.sdk.kotlin.services.emrserverless.model.EmrServerlessException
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

internal class CancelJobRunOperationDeserializer : HttpDeserializer.NonStreaming<CancelJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelJobRunResponse {
        val builder = CancelJobRunResponse.Builder()
        // throwCancelJobRunError returns Nothing, so the code after this line runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwCancelJobRunError(context, call, payload)
        // A null payload yields a response with neither field set.
        payload?.also {
            deserializeCancelJobRunOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelJobRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read. wrappedCall carries
    // it so the chosen error deserializer reads those same bytes.
    val details = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = details)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, no code is known, so the metadata is set from
        // the response alone with null details.
        val err = EmrServerlessException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only these three codes get a typed exception. Any other code, including a null one, falls to
    // the generic exception, which carries the parsed message.
    val deserializer = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val err = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall, payload)
    } else {
        EmrServerlessException(errorDetails.message)
    }

    setAseErrorMetadata(err, details, errorDetails)
    throw err
}

internal fun deserializeCancelJobRunOperationBody(builder: CancelJobRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ApplicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val JobRunIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobRunId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ApplicationIdDescriptor)
        field(JobRunIdDescriptor)
    }

    // Fields may arrive in any order, and keys other than applicationId and jobRunId are skipped;
    // for example {"jobRunId":"j","x":1} sets only jobRunId. A null index marks the end of the
    // object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ApplicationIdDescriptor.index -> builder.applicationId = deserializeString()
                JobRunIdDescriptor.index -> builder.jobRunId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
