/*
 * Turns the HTTP reply to GetDashboardForJobRun into a response holding one url string. The class
 * checks the status and sends failures to the shared error mapper. Otherwise it passes the raw
 * body to deserializeGetDashboardForJobRunOperationBody, which fills the builder that the class
 * then builds.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.GetDashboardForJobRunResponse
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

/** Reads the GetDashboardForJobRun response; a non-2xx status throws the mapped service error. */
internal class GetDashboardForJobRunOperationDeserializer : HttpDeserializer.NonStreaming<GetDashboardForJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDashboardForJobRunResponse {
        // The error function returns Nothing, so the code after this line runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwGetDashboardForJobRunError(context, call, payload)

        val builder = GetDashboardForJobRunResponse.Builder()
        // A null payload skips parsing and yields a response with url unset.
        if (payload != null) deserializeGetDashboardForJobRunOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws; error mapping is shared by every operation of this service. */
internal fun throwGetDashboardForJobRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetJobRunError(context, call, payload)

/**
 * Fills only url; other keys in the body are consumed by skipValue. A body without url leaves it
 * unset.
 */
internal fun deserializeGetDashboardForJobRunOperationBody(builder: GetDashboardForJobRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A second url key would overwrite the first.
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
