/*
 * Turns a StartApplicationRequest into an HTTP POST whose path is made of three segments:
 * applications, the application ID, and start. No body or headers are set here.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.StartApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds a body-less POST to applications/{applicationId}/start. */
internal class StartApplicationOperationSerializer : HttpSerializer.NonStreaming<StartApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: StartApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Segments are added already encoded and in order, so the final path is the three parts
        // joined by slashes.
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                // The ID uses label encoding, while the fixed words use path encoding. For an ID
                // of app-1 the path is /applications/app-1/start.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("start"))
            }
        }
        return builder
    }
}
