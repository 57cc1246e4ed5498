/*
 * Builds the DELETE request for CancelJobRun, with both ids in the URL path and the optional grace
 * period in the query string; no body is set.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.CancelJobRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CancelJobRunOperationSerializer : HttpSerializer.NonStreaming<CancelJobRunRequest> {
    override fun serialize(context: ExecutionContext, input: CancelJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        // The path becomes /applications/{applicationId}/jobruns/{jobRunId}. The fixed segments
        // use path encoding and the two ids use label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("jobruns"))
            add(PercentEncoding.SmithyLabel.encode(input.jobRunId))
        }

        builder.url {
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Added only when set: 30 gives shutdownGracePeriodInSeconds=30, and null leaves
                // the query empty.
                input.shutdownGracePeriodInSeconds?.let { add("shutdownGracePeriodInSeconds", it.toString()) }
            }
        }

        return builder

    }
}
