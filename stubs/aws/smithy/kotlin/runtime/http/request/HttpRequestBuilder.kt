// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * A request being built by an operation serializer.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: MutableMap<String, String> = mutableMapOf()
    public var body: ByteArray? = null
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/**
 * The path and query of a request URL, kept encoded.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    /** For example "/applications/a%2Fb/jobruns?attempt=2". */
    public val encodedPathAndQuery: String
        get() = path.segments.joinToString("/", prefix = "/") +
            if (parameters.pairs.isEmpty()) "" else parameters.pairs.joinToString("&", prefix = "?") { "${it.first}=${it.second}" }

    public class PathBuilder {
        internal val segments = mutableListOf<String>()

        /** Adds segments that are already encoded. */
        public fun encodedSegments(block: MutableList<String>.() -> Unit) {
            segments.block()
        }
    }

    public class ParametersBuilder {
        internal val pairs = mutableListOf<Pair<String, String>>()

        /** Adds parameters given in plain text, encoding them with [encoding]. */
        public fun decodedParameters(encoding: PercentEncoding, block: Adder.() -> Unit) {
            Adder { key, value -> pairs.add(encoding.encode(key) to encoding.encode(value)) }.block()
        }

        public fun interface Adder {
            public fun add(key: String, value: String)
        }
    }
}
