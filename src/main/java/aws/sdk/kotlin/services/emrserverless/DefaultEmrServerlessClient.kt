/*
 * Implements the EMR Serverless client by sending every operation through one generic helper. Each
 * of the nine overrides pairs its request with an operation-specific serializer and deserializer.
 * The helper serializes the input, rebuilds the result as a JDK request against the configured
 * endpoint, sends it synchronously, and wraps the reply in a smithy HttpCall for the deserializer.
 * One HttpClient per client instance is reused by all calls.
 */
package aws.sdk.kotlin.services.emrserverless

import aws.sdk.kotlin.services.emrserverless.model.*
import aws.sdk.kotlin.services.emrserverless.serde.*
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

internal const val ServiceApiVersion: String = "2021-07-13"

/**
 * Runs each operation through its serializer, sends the request with the JDK's HTTP client and
 * hands the answer to the operation's deserializer.
 */
internal class DefaultEmrServerlessClient(override val config: EmrServerlessClient.Config) : EmrServerlessClient {
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Each override only picks its serializer and deserializer pair, with new instances per call,
     * so a new operation needs just another line of this form.
     */
    override fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse = execute(input, CreateApplicationOperationSerializer(), CreateApplicationOperationDeserializer())
    override fun updateApplication(input: UpdateApplicationRequest): UpdateApplicationResponse = execute(input, UpdateApplicationOperationSerializer(), UpdateApplicationOperationDeserializer())
    override fun startApplication(input: StartApplicationRequest): StartApplicationResponse = execute(input, StartApplicationOperationSerializer(), StartApplicationOperationDeserializer())
    override fun startJobRun(input: StartJobRunRequest): StartJobRunResponse = execute(input, StartJobRunOperationSerializer(), StartJobRunOperationDeserializer())
    override fun getJobRun(input: GetJobRunRequest): GetJobRunResponse = execute(input, GetJobRunOperationSerializer(), GetJobRunOperationDeserializer())
    override fun cancelJobRun(input: CancelJobRunRequest): CancelJobRunResponse = execute(input, CancelJobRunOperationSerializer(), CancelJobRunOperationDeserializer())
    override fun getDashboardForJobRun(input: GetDashboardForJobRunRequest): GetDashboardForJobRunResponse = execute(input, GetDashboardForJobRunOperationSerializer(), GetDashboardForJobRunOperationDeserializer())
    override fun startSession(input: StartSessionRequest): StartSessionResponse = execute(input, StartSessionOperationSerializer(), StartSessionOperationDeserializer())
    override fun getResourceDashboard(input: GetResourceDashboardRequest): GetResourceDashboardResponse = execute(input, GetResourceDashboardOperationSerializer(), GetResourceDashboardOperationDeserializer())

    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A fresh context per call is passed to both serialize and deserialize, so both steps work
        // on the same object.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // A null serialized body is sent as no body rather than as an empty byte array.
        val body = request.body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val builder = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery))
            .method(request.method.name, body)
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        // This blocks until the whole response is read into memory, and any status code, including
        // errors, is passed on to the deserializer.
        val answer = httpClient.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray())
        // An empty body is handed on as no payload, so a deserializer never parses zero bytes.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // Repeated headers collapse into one comma-joined value, e.g. values "a" and "b" become
        // "a,b".
        val headers = answer.headers().map().mapValues { it.value.joinToString(",") }
        val call = HttpCall(request, aws.smithy.kotlin.runtime.http.HttpResponse(HttpStatusCode(answer.statusCode()), headers, payload))
        // The payload goes in both inside the call and as its own argument, and it may be null.
        return deserializer.deserialize(context, call, payload)
    }
}
