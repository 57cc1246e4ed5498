package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.GetResourceDashboardResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetResourceDashboardOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceDashboardResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceDashboardResponse {
        // Error statuses always throw here, so the builder below only handles success responses.
        if (!call.response.status.isSuccess()) throwGetResourceDashboardError(context, call, payload)

        val builder = GetResourceDashboardResponse.Builder()
        // A missing payload leaves url unset. correctErrors still runs before build.
        if (payload != null) deserializeGetResourceDashboardOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
