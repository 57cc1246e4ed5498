/*
 * Turns an UpdateApplicationRequest into an HTTP request. The serializer class sets the method and
 * a two-segment path built from the application id, then calls the body function. The body
 * function writes the request's settings as a single JSON object. Nested structures and map values
 * are passed to per-shape document functions. The ExecutionContext is handed through so the body
 * can draw an idempotency token when the caller gave none.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.UpdateApplicationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * A fresh JsonSerializer and fresh descriptors are built on every call, so no state is shared
 * between requests. Only non-null properties reach the output, except clientToken, which is always
 * written.
 */
internal fun serializeUpdateApplicationOperationBody(context: ExecutionContext, input: UpdateApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("architecture"))
    val AUTOSTARTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoStartConfiguration"))
    val AUTOSTOPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoStopConfiguration"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val IMAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageConfiguration"))
    val INITIALCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("initialCapacity"))
    val MAXIMUMCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maximumCapacity"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    val WORKERTYPESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("workerTypeSpecifications"))
    // Registers each field descriptor with the object descriptor. The serializeStruct block below,
    // not this list, decides which fields actually appear in the JSON.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHITECTURE_DESCRIPTOR)
        field(AUTOSTARTCONFIGURATION_DESCRIPTOR)
        field(AUTOSTOPCONFIGURATION_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(IMAGECONFIGURATION_DESCRIPTOR)
        field(INITIALCAPACITY_DESCRIPTOR)
        field(MAXIMUMCAPACITY_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(WORKERTYPESPECIFICATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written as JSON null, so a PATCH leaves
        // those settings out of the body. The architecture field is written as its enum's string
        // value.
        if (input.architecture != null) {
            field(ARCHITECTURE_DESCRIPTOR, input.architecture.value)
        }
        if (input.autoStartConfiguration != null) {
            field(AUTOSTARTCONFIGURATION_DESCRIPTOR, input.autoStartConfiguration, ::serializeAutoStartConfigDocument)
        }
        if (input.autoStopConfiguration != null) {
            field(AUTOSTOPCONFIGURATION_DESCRIPTOR, input.autoStopConfiguration, ::serializeAutoStopConfigDocument)
        }
        // a missing client token is replaced by a generated idempotency token
        if (input.clientToken != null) { field(CLIENTTOKEN_DESCRIPTOR, input.clientToken) } else { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        if (input.imageConfiguration != null) {
            field(IMAGECONFIGURATION_DESCRIPTOR, input.imageConfiguration, ::serializeImageConfigurationInputDocument)
        }
        if (input.initialCapacity != null) {
            // Writes the map as a JSON object keyed by the map's keys. Each value is wrapped with
            // asSdkSerializable so its document function writes it as a nested object. For
            // example, a map of "Driver" to a config yields "initialCapacity":{"Driver":{...}}. An
            // empty map gives an empty object.
            mapField(INITIALCAPACITY_DESCRIPTOR) {
                input.initialCapacity.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeInitialCapacityConfigDocument))
                }
            }
        }
        if (input.maximumCapacity != null) {
            field(MAXIMUMCAPACITY_DESCRIPTOR, input.maximumCapacity, ::serializeMaximumAllowedResourcesDocument)
        }
        if (input.networkConfiguration != null) {
            field(NETWORKCONFIGURATION_DESCRIPTOR, input.networkConfiguration, ::serializeNetworkConfigurationDocument)
        }
        // The release label is a plain string and needs no document function.
        if (input.releaseLabel != null) { field(RELEASELABEL_DESCRIPTOR, input.releaseLabel) }
        if (input.workerTypeSpecifications != null) {
            mapField(WORKERTYPESPECIFICATIONS_DESCRIPTOR) {
                input.workerTypeSpecifications.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeWorkerTypeSpecificationInputDocument))
                }
            }
        }
    }
    // Called after serializeStruct has closed the object, so the bytes hold one complete JSON
    // document.
    return serializer.toByteArray()
}

/** Builds a PATCH to applications/{applicationId} with a JSON body. */
internal class UpdateApplicationOperationSerializer : HttpSerializer.NonStreaming<UpdateApplicationRequest> {
    /**
     * Each path segment is encoded separately. The literal uses path encoding, while the
     * application id uses Smithy label encoding, so reserved characters in the id are
     * percent-encoded instead of altering the path structure.
     */
    override fun serialize(context: ExecutionContext, input: UpdateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            }
        }
        // The context is passed on so the body can reach the idempotency token provider.
        builder.body = serializeUpdateApplicationOperationBody(context, input)
        // Declares the JSON body that serializeUpdateApplicationOperationBody produced above.
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
