/*
 * Turns the HTTP reply to CreateApplication into a CreateApplicationResponse. The class checks the
 * status first and hands failures to the shared error mapper. On success it parses the JSON body
 * with deserializeCreateApplicationOperationBody into a builder it owns, then builds the response.
 * The body reader only fills the builder and never builds it.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.CreateApplicationResponse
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

/** Reads the CreateApplication response; a non-2xx status throws the mapped service error. */
internal class CreateApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateApplicationResponse {
        // The error function returns Nothing, so control reaches the parsing below only for a
        // successful status.
        if (!call.response.status.isSuccess()) throwCreateApplicationError(context, call, payload)

        val builder = CreateApplicationResponse.Builder()
        // A null payload leaves every member unset rather than failing.
        if (payload != null) deserializeCreateApplicationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws; error mapping is shared by every operation of this service. */
internal fun throwCreateApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetJobRunError(context, call, payload)

/**
 * Parses the body's three string members into the caller's builder. Unknown members are skipped,
 * and a missing member leaves its builder property untouched.
 */
internal fun deserializeCreateApplicationOperationBody(builder: CreateApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each known key sets one builder property; a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
