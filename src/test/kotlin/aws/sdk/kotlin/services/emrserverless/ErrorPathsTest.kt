/*
 * Tests how the client turns failures into exceptions. Two tests send bad requests through the
 * client to a local service and check the typed exception, its message and its error code. Two
 * others hand built HTTP responses straight to operation deserializers, checking a body that is
 * not JSON and an error code with no modeled exception. The PER_CLASS lifecycle gives one instance
 * for all tests, so they share one service and client, and stop can be a non-static @AfterAll.
 */
package aws.sdk.kotlin.services.emrserverless

import aws.sdk.kotlin.services.emrserverless.model.CreateApplicationRequest
import aws.sdk.kotlin.services.emrserverless.model.EmrServerlessException
import aws.sdk.kotlin.services.emrserverless.model.GetJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.GetResourceDashboardRequest
import aws.sdk.kotlin.services.emrserverless.model.ResourceNotFoundException
import aws.sdk.kotlin.services.emrserverless.model.ResourceType
import aws.sdk.kotlin.services.emrserverless.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.ValidationException
import aws.sdk.kotlin.services.emrserverless.serde.CancelJobRunOperationDeserializer
import aws.sdk.kotlin.services.emrserverless.serde.GetJobRunOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import standin.EmrServerlessStandIn
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/** The error paths that every operation rests on. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ErrorPathsTest {
    /**
     * Starts when the single test instance is constructed, so the service is running before any
     * test.
     */
    private val service = EmrServerlessStandIn().start()
    private val client = EmrServerlessClient { endpointUrl = service.endpointUrl }

    /**
     * Non-static because of PER_CLASS; it stops the one service that all the tests shared.
     */
    @AfterAll
    fun stop() = service.stop()

    /**
     * Lazy, so an application is created once, and only when a test first reads it. The two
     * deserializer tests never read it and create nothing.
     */
    private val applicationId by lazy {
        client.createApplication(CreateApplicationRequest { clientToken = "t"; releaseLabel = "emr-7.0.0"; type = "SPARK" }).applicationId
    }

    /**
     * Wraps an empty request and a response with the given status, headers and body. The tests
     * pass the body again as the separate payload argument of deserialize.
     */
    private fun call(status: Int, headers: Map<String, String>, body: String) =
        HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), headers, body.toByteArray()))

    @Test
    fun unknownJobRunIsResourceNotFound() {
        val error = assertFailsWith<ResourceNotFoundException> {
            // The application exists but the job run id does not, so the error is about the job
            // run rather than the application.
            client.getJobRun(GetJobRunRequest { applicationId = this@ErrorPathsTest.applicationId; jobRunId = "missing" })
        }
        assertEquals("Job run missing of application $applicationId does not exist", error.message)
        // The code is read from the exception's metadata, where the error path records it.
        assertEquals("ResourceNotFoundException", error.sdkErrorMetadata.errorCode)
    }

    @Test
    fun missingOrInvalidMemberIsValidation() {
        val missing = assertFailsWith<ValidationException> {
            client.startJobRun(StartJobRunRequest { applicationId = this@ErrorPathsTest.applicationId; clientToken = "t"; executionRoleArn = "" })
        }
        assertEquals("Missing required member executionRoleArn", missing.message)
        assertFailsWith<ValidationException> {
            client.getResourceDashboard(GetResourceDashboardRequest {
                applicationId = this@ErrorPathsTest.applicationId
                resourceId = "s"
                // SdkUnknown puts a raw resource type on the wire that the service rejects, so the
                // client raises a ValidationException.
                resourceType = ResourceType.SdkUnknown("JOB_RUN")
            })
        }
    }

    @Test
    fun errorBodyThatIsNotJsonFailsToParse() {
        val error = assertFailsWith<EmrServerlessException> {
            // A 502 with an HTML body: RestJsonErrorDeserializer throws on a body that is not a
            // JSON object, and the operation deserializer reports this as an
            // EmrServerlessException whose cause holds that parse failure.
            GetJobRunOperationDeserializer().deserialize(ExecutionContext(), call(502, emptyMap(), "<html>Bad Gateway</html>"), "<html>Bad Gateway</html>".toByteArray())
        }
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertTrue(error.cause != null)
    }

    @Test
    fun unmodeledCodeIsPlainServiceException() {
        val body = """{"message":"Rate exceeded"}"""
        val error = assertFailsWith<EmrServerlessException> {
            // The X-Amzn-Errortype header takes priority over any code in the body.
            // ThrottlingException has no modeled exception here, so the base service exception is
            // expected.
            CancelJobRunOperationDeserializer().deserialize(ExecutionContext(), call(429, mapOf("X-Amzn-Errortype" to "ThrottlingException"), body), body.toByteArray())
        }
        // assertFailsWith accepts subclasses, so the exact class is compared to rule out a modeled
        // subtype.
        assertEquals(EmrServerlessException::class, error::class)
        assertEquals("Rate exceeded", error.message)
        assertEquals("ThrottlingException", error.sdkErrorMetadata.errorCode)
    }
}
