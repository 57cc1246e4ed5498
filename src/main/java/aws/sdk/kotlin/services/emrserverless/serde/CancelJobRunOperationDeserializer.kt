package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.CancelJobRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelJobRunOperationDeserializer : HttpDeserializer.NonStreaming<CancelJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelJobRunResponse {
        val builder = CancelJobRunResponse.Builder()
        // A non-success status never reaches the body parser, because throwCancelJobRunError
        // returns Nothing and always throws.
        if (!call.response.status.isSuccess()) throwCancelJobRunError(context, call, payload)
        // A null payload leaves both ID fields unset instead of failing.
        payload?.also {
            deserializeCancelJobRunOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
