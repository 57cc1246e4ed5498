/*
 * Turns a StartSessionRequest into an HTTP POST to applications/{applicationId}/sessions with a
 * JSON body. The serializer class sets the method and path, then calls
 * serializeStartSessionOperationBody, which writes the request members into a new JSON writer and
 * returns its bytes. applicationId goes only into the path, never into the body. clientToken is
 * always written; when the caller gives none, a token from the context's provider is used.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.StartSessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds the JSON body for StartSession; null optional members are left out. */
internal fun serializeStartSessionOperationBody(context: ExecutionContext, input: StartSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val IDLETIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("idleTimeoutMinutes"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(IDLETIMEOUTMINUTES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clientToken is replaced by a newly generated token, so each call made without a
        // token gets its own value. A token the caller set is sent as given.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // The overrides are written by their own document writer as a nested object under
        // configurationOverrides.
        input.configurationOverrides?.let{field(CONFIGURATIONOVERRIDES_DESCRIPTOR, it, ::serializeSessionConfigurationOverridesDocument)}
        // Written without a null check, unlike the optional members around it.
        field(EXECUTIONROLEARN_DESCRIPTOR, input.executionRoleArn)
        // Written as a JSON number through the Long descriptor. A null value leaves the key out.
        input.idleTimeoutMinutes?.let{field(IDLETIMEOUTMINUTES_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        // A non-null map becomes a nested object with one entry per pair, such as {"team":"x"}. An
        // empty map writes {}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

/** Builds a POST to applications/{applicationId}/sessions with a JSON body. */
internal class StartSessionOperationSerializer : HttpSerializer.NonStreaming<StartSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StartSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("sessions"))
            }
        }
        // The body is built at this point, so any generated clientToken is fixed when this method
        // runs.
        builder.body = serializeStartSessionOperationBody(context, input)
        // Set alongside the body so that the service reads the bytes as JSON.
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
