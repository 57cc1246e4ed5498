/*
 * Turns the HTTP response of GetJobRun into a GetJobRunResponse or throws a service exception. The
 * deserializer first checks the status: a non-success status goes to throwGetJobRunError, which
 * reads the restJson1 error code and hands the call to the matching exception deserializer. On
 * success the JSON body is read into a response builder, where only jobRun is filled, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.EmrServerlessException
import aws.sdk.kotlin.services.emrserverless.model.GetJobRunResponse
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

internal class GetJobRunOperationDeserializer : HttpDeserializer.NonStreaming<GetJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetJobRunResponse {
        // throwGetJobRunError returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwGetJobRunError(context, call, payload)

        val builder = GetJobRunResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) deserializeGetJobRunOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetJobRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload was already read into bytes, so the response is rebuilt around them, and each
    // exception deserializer below reads from wrappedCall.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error becomes a generic
        // EmrServerlessException with the parse failure as its cause and no error details in its
        // metadata.
        throw EmrServerlessException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings; any other code falls to the generic exception carrying
    // the parsed message.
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
            val err = EmrServerlessException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeGetJobRunOperationBody(builder: GetJobRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBRUN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the jobRun index, null at the end of the object, or something
        // else for unknown fields, which are skipped; for {"jobRun":{...},"x":1} only jobRun is
        // read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBRUN_DESCRIPTOR.index -> builder.jobRun = deserializeJobRunDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
