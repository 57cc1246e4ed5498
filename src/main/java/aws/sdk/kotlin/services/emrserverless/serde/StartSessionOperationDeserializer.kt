package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.StartSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSessionOperationDeserializer: HttpDeserializer.NonStreaming<StartSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSessionResponse {
        val response = call.response
        // A non-success status goes to throwStartSessionError before any body parsing.
        if (!response.status.isSuccess()) { throwStartSessionError(context, call, payload) }

        val builder = StartSessionResponse.Builder()

        // With no payload the builder keeps its defaults, and correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeStartSessionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
