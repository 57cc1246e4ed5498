/*
 * Turns a StartJobRun HTTP response into a StartJobRunResponse. A non-success status is handed to
 * the throwing error function before any body is parsed. Otherwise, a body that is present is read
 * by deserializeStartJobRunOperationBody, which fills applicationId, jobRunId and arn on the
 * shared builder and skips other keys. The builder is finalized only after the body has been read.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.StartJobRunResponse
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

/** Reads the StartJobRun response; a non-2xx status throws the mapped service error. */
internal class StartJobRunOperationDeserializer : HttpDeserializer.NonStreaming<StartJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartJobRunResponse {
        // This check must come first. throwStartJobRunError returns Nothing, so on a failing
        // status the builder below is never created.
        if (!call.response.status.isSuccess()) throwStartJobRunError(context, call, payload)

        val builder = StartJobRunResponse.Builder()
        // A null payload leaves every field unset rather than causing a failure.
        if (payload != null) deserializeStartJobRunOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws; error mapping is shared by every operation of this service. */
internal fun throwStartJobRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetJobRunError(context, call, payload)

/**
 * Fills the caller's builder in place instead of returning a value, so the caller must still call
 * correctErrors and build afterwards. For {"arn":"r","applicationId":"a","jobRunId":"j"} all three
 * strings are set; since each key is matched by name, their order does not matter.
 */
internal fun deserializeStartJobRunOperationBody(builder: StartJobRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val JOBRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobRunId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(JOBRUNID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                JOBRUNID_DESCRIPTOR.index -> builder.jobRunId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The end of the top-level object. Nothing after it is read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
