// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer {
    /** Turns an operation's input into a request. */
    public interface NonStreaming<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer {
    /** Turns a response, with its body already read, into an operation's output. */
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
