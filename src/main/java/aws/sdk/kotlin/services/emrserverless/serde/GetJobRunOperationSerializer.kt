/*
 * Builds the HTTP GET request for GetJobRun. The application and job run IDs go in the path, an
 * optional attempt goes in the query string, and there is no body.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.GetJobRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJobRunOperationSerializer : HttpSerializer.NonStreaming<GetJobRunRequest> {
    override fun serialize(context: ExecutionContext, input: GetJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("jobruns"))
                add(PercentEncoding.SmithyLabel.encode(input.jobRunId))
            }
            // attempt is added only when non-null; with applicationId "a1", jobRunId "r1" and
            // attempt null, the URL path is just applications/a1/jobruns/r1 with no query.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.attempt?.let { add("attempt", it.toString()) }
            }
        }
        return builder
    }
}
