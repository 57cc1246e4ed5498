/*
 * Builds the HTTP request for GetResourceDashboard from its input: the method, a three-segment
 * path and two query parameters, with no body set.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.GetResourceDashboardRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds a body-less GET to applications/{applicationId}/dashboard?resourceId=&resourceType=. */
internal class GetResourceDashboardOperationSerializer : HttpSerializer.NonStreaming<GetResourceDashboardRequest> {
    override fun serialize(context: ExecutionContext, input: GetResourceDashboardRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Segments are added already encoded. The literal ones use path encoding, and the
            // application id uses label encoding, so characters in the id are escaped under the
            // label rules.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("dashboard"))
            }
            // Values are given unencoded and are encoded with the label rules when the URL is
            // built. Both parameters are always added.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                add("resourceId", input.resourceId)
                // The enum is sent as its value string.
                add("resourceType", input.resourceType.value)
            }
        }
        return builder
    }
}
