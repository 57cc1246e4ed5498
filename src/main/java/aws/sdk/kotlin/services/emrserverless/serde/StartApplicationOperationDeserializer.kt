package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.StartApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Reads the StartApplication response; a non-2xx status throws the mapped service error. */
internal class StartApplicationOperationDeserializer : HttpDeserializer.NonStreaming<StartApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartApplicationResponse {
        if (!call.response.status.isSuccess()) throwStartApplicationError(context, call, payload)

        val builder = StartApplicationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/** Always throws; error mapping is shared by every operation of this service. */
internal fun throwStartApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetJobRunError(context, call, payload)
