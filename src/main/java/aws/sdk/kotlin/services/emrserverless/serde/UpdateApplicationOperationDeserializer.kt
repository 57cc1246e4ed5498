/*
 * Turns an UpdateApplication HTTP response into an UpdateApplicationResponse. A failing status
 * goes to the throwing error function before anything else. A success body, when present, is
 * parsed by deserializeUpdateApplicationOperationBody. That function reads the application member
 * by handing the shared deserializer to the Application document reader, and it skips all other
 * keys.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.UpdateApplicationResponse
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

/** Reads the UpdateApplication response; a non-2xx status throws the mapped service error. */
internal class UpdateApplicationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateApplicationResponse {
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwUpdateApplicationError(context, call, payload)

        val builder = UpdateApplicationResponse.Builder()
        // A null payload leaves application unset rather than causing a failure.
        if (payload != null) deserializeUpdateApplicationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws; error mapping is shared by every operation of this service. */
internal fun throwUpdateApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetJobRunError(context, call, payload)

/**
 * Writes into the caller's builder. {"application":{...}} sets application from the nested object,
 * while {} leaves it unset.
 */
internal fun deserializeUpdateApplicationOperationBody(builder: UpdateApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("application"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole application object from the same stream, so
                // the loop resumes at the next top-level key.
                APPLICATION_DESCRIPTOR.index -> builder.application = deserializeApplicationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
