// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public enum class HttpMethod { GET, POST, PATCH, DELETE }

public data class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * A response as received: status, headers (names matched without regard to case) and body.
 */
public class HttpResponse(public val status: HttpStatusCode, headers: Map<String, String>, public val body: ByteArray?) {
    public val headers: Map<String, String> = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(headers) }
}

/** One request and the response it got. */
public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)
