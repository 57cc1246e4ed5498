// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/** Makes the tokens that let a service recognise a repeated request. */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/** Gives a fresh random UUID on each call. */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
