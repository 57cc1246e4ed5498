package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.GetJobRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetJobRunOperationDeserializer : HttpDeserializer.NonStreaming<GetJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetJobRunResponse {
        // Non-2xx responses never reach the builder, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwGetJobRunError(context, call, payload)

        val builder = GetJobRunResponse.Builder()
        // A null payload leaves jobRun unset. correctErrors still runs before build either way.
        if (payload != null) deserializeGetJobRunOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
