/*
 * Turns the HTTP response of a StartSession call into a StartSessionResponse. A non-success status
 * goes to the shared error thrower, which never returns. Otherwise a builder is filled from the
 * JSON body when there is one, then corrected and built. The body reader walks the JSON object one
 * member at a time, matches each member to a descriptor index and ignores any it does not
 * recognise.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.StartSessionResponse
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

internal class StartSessionOperationDeserializer: HttpDeserializer.NonStreaming<StartSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSessionResponse {
        // throwStartSessionError returns Nothing, so everything below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) { throwStartSessionError(context, call, payload) }

        val builder = StartSessionResponse.Builder()

        // With a null payload, no fields are read and the builder keeps its defaults.
        if (payload != null) {
            deserializeStartSessionOperationBody(builder, payload)
        }

        // correctErrors runs after the body has been read, so it sees the decoded values before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws; error mapping is shared by every operation of this service. */
internal fun throwStartSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetJobRunError(context, call, payload)

/**
 * The three descriptors give the JSON names the response members are read from, and their indexes
 * are what the loop below matches against.
 */
internal fun deserializeStartSessionOperationBody(builder: StartSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; members
        // not registered in OBJ_DESCRIPTOR reach skipValue and are consumed without being stored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
