// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call, handed to its serializer and deserializer. */
public class ExecutionContext
