/*
 * Turns a StartJobRunRequest into an HTTP POST whose path carries the application id and whose
 * body is a JSON object holding the other request members. The class sets the method, path
 * segments and Content-Type header, and calls the body function for the payload. The body function
 * declares one field descriptor per JSON member and registers them all in an object descriptor. It
 * then writes each member that is present through a JsonSerializer, handing nested structures to
 * their own document serializers.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.StartJobRunRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * The context is used here only to reach the idempotency token provider; the result is the
 * finished JSON bytes for the request body.
 */
internal fun serializeStartJobRunOperationBody(context: ExecutionContext, input: StartJobRunRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the JSON member name used in the output, and the
    // kind tells the serializer how to write the value: for example, Long for
    // executionTimeoutMinutes and Map for tags.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    val EXECUTIONIAMPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionIamPolicy"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val EXECUTIONTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("executionTimeoutMinutes"))
    val JOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDriver"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RETRYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryPolicy"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    // serializeStruct uses this object descriptor for the enclosing JSON object, so each member
    // written below needs its descriptor registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(EXECUTIONIAMPOLICY_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(EXECUTIONTIMEOUTMINUTES_DESCRIPTOR)
        field(JOBDRIVER_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RETRYPOLICY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing clientToken is replaced by a generated idempotency token. executionRoleArn is
        // written without a null check, unlike the members that follow.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // Nested structures go to their own serializer functions by function reference; a null
        // member is left out of the JSON entirely rather than written as a JSON null.
        input.configurationOverrides?.let{field(CONFIGURATIONOVERRIDES_DESCRIPTOR, it, ::serializeConfigurationOverridesDocument)}
        input.executionIamPolicy?.let{field(EXECUTIONIAMPOLICY_DESCRIPTOR, it, ::serializeJobRunExecutionIamPolicyDocument)}
        field(EXECUTIONROLEARN_DESCRIPTOR, input.executionRoleArn)
        input.executionTimeoutMinutes?.let{field(EXECUTIONTIMEOUTMINUTES_DESCRIPTOR, it)}
        input.jobDriver?.let{field(JOBDRIVER_DESCRIPTOR, it, ::serializeJobDriverDocument)}
        // The enum is written as its string value, not the enum object itself.
        input.mode?.let{field(MODE_DESCRIPTOR, it.value)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        input.retryPolicy?.let{field(RETRYPOLICY_DESCRIPTOR, it, ::serializeRetryPolicyDocument)}
        // A null tags map leaves the member out, while an empty map still writes the tags member
        // with no entries.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // The struct is closed once serializeStruct returns, so the bytes are read only after the
    // whole object has been written.
    return serializer.toByteArray()
}

/** Builds a POST to applications/{applicationId}/jobruns with a JSON body. */
internal class StartJobRunOperationSerializer : HttpSerializer.NonStreaming<StartJobRunRequest> {
    /**
     * The application id is encoded as a single label segment between two fixed segments; for
     * example, "my app" becomes "my%20app", giving applications/my%20app/jobruns.
     */
    override fun serialize(context: ExecutionContext, input: StartJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("jobruns"))
            }
        }
        // The body is serialized fully into memory as a byte array, as a NonStreaming serializer
        // expects.
        builder.body = serializeStartJobRunOperationBody(context, input)
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
