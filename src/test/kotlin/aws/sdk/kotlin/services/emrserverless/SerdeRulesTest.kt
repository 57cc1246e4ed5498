/*
 * Calls serializers and document deserializers directly, with no HTTP service, to check the rules
 * the operations rely on. It covers the generation of a missing client token, the percent-encoding
 * of URL labels, the refusal to send an unknown union variant, the defaults for missing required
 * members, and the rejection of null map values. Serialized bodies are parsed with Jackson, so the
 * checks do not depend on key order or whitespace.
 */
package aws.sdk.kotlin.services.emrserverless

import aws.sdk.kotlin.services.emrserverless.model.GetJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.JobDriver
import aws.sdk.kotlin.services.emrserverless.model.SessionState
import aws.sdk.kotlin.services.emrserverless.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.UpdateApplicationRequest
import aws.sdk.kotlin.services.emrserverless.serde.GetJobRunOperationSerializer
import aws.sdk.kotlin.services.emrserverless.serde.deserializeSessionDocument
import aws.sdk.kotlin.services.emrserverless.serde.serializeStartJobRunOperationBody
import aws.sdk.kotlin.services.emrserverless.serde.serializeUpdateApplicationOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

/** The request and document rules that the operations rest on. */
class SerdeRulesTest {
    /**
     * Parses a serialized body into a tree so that keys and values can be checked individually.
     */
    private fun json(bytes: ByteArray) = ObjectMapper().readTree(bytes)

    @Test
    fun updateApplicationFillsAMissingClientTokenAndLeavesNullsOut() {
        val input = UpdateApplicationRequest { applicationId = "app"; releaseLabel = "emr-7.1.0" }
        val first = json(serializeUpdateApplicationOperationBody(ExecutionContext(), input))
        val second = json(serializeUpdateApplicationOperationBody(ExecutionContext(), input))
        // applicationId does not appear in the body, and neither does any unset member; the only
        // keys are the generated token and releaseLabel.
        assertEquals(setOf("clientToken", "releaseLabel"), first.fieldNames().asSequence().toSet())
        assertTrue(first["clientToken"].asText().isNotEmpty())
        // Two serializations of the same input give different tokens, so a token is generated on
        // each call and is not stored back into the input.
        assertNotEquals(first["clientToken"], second["clientToken"])
        // A token supplied by the caller is sent unchanged.
        val given = json(serializeUpdateApplicationOperationBody(ExecutionContext(), UpdateApplicationRequest { applicationId = "app"; clientToken = "mine" }))
        assertEquals("mine", given["clientToken"].asText())
    }

    @Test
    fun labelsAreEncodedAndUnsetQueryParametersLeftOut() {
        val request = GetJobRunOperationSerializer().serialize(ExecutionContext(), GetJobRunRequest { applicationId = "a/b c"; jobRunId = "j1" })
        // The label "a/b c" becomes a%2Fb%20c: the slash is encoded so that it does not split the
        // path. attempt is unset, so no query string follows.
        assertEquals("/applications/a%2Fb%20c/jobruns/j1", request.url.encodedPathAndQuery)
    }

    @Test
    fun anUnknownJobDriverIsNotSent() {
        val input = StartJobRunRequest { applicationId = "a"; clientToken = "t"; executionRoleArn = "r"; jobDriver = JobDriver.SdkUnknown }
        // An SdkUnknown driver throws SerializationException instead of producing a body.
        assertFailsWith<SerializationException> { serializeStartJobRunOperationBody(ExecutionContext(), input) }
    }

    @Test
    fun sessionDocumentRequiredMembersAndNullTags() {
        val partial = deserializeSessionDocument(JsonDeserializer("""{"sessionId":"s1"}""".toByteArray()))
        assertEquals("s1", partial.sessionId)
        // A document with only sessionId still deserializes: a missing state becomes
        // SdkUnknown("no value provided"), and a missing createdAt becomes epoch 0.
        assertEquals(SessionState.SdkUnknown("no value provided"), partial.state)
        assertEquals(Instant.fromEpochSeconds(0), partial.createdAt)
        // A null value inside the tags map throws DeserializationException instead of being
        // skipped.
        assertFailsWith<DeserializationException> {
            deserializeSessionDocument(JsonDeserializer("""{"tags":{"a":null}}""".toByteArray()))
        }
    }
}
