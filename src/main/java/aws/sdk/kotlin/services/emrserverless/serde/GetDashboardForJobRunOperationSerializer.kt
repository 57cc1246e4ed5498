/*
 * Builds the HTTP GET request for GetDashboardForJobRun from the request model. The application
 * and job run IDs become path segments, and two optional fields become query parameters; only the
 * URL is set, with no body.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.GetDashboardForJobRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDashboardForJobRunOperationSerializer : HttpSerializer.NonStreaming<GetDashboardForJobRunRequest> {
    override fun serialize(context: ExecutionContext, input: GetDashboardForJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                // The fixed segments use Path encoding and the IDs use SmithyLabel encoding, so
                // applicationId "a1" and jobRunId "r1" give the path
                // applications/a1/jobruns/r1/dashboard.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("jobruns"))
                add(PercentEncoding.SmithyLabel.encode(input.jobRunId))
                add(PercentEncoding.Path.encode("dashboard"))
            }
            // Each parameter is added only when its field is non-null, as the text of its
            // toString(); if attempt is null, no attempt parameter appears.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.accessSystemProfileLogs?.let { add("accessSystemProfileLogs", it.toString()) }
                input.attempt?.let { add("attempt", it.toString()) }
            }
        }
        return builder
    }
}
