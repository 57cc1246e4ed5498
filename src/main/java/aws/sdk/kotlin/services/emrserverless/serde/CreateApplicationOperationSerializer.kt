/*
 * Turns a CreateApplicationRequest into an HTTP request. The serializer class sets the method, the
 * path and the content type. It gets the body from the top-level function, which writes the
 * request's members as one JSON object and returns the bytes. Nested structures, lists and maps
 * are passed to the matching serialize…Document functions, one element or entry at a time. The
 * ExecutionContext is used only to generate a clientToken when the caller left it unset.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.CreateApplicationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Creates a new JsonSerializer and new descriptors on every call, so no state is shared between
 * calls or threads. The whole body is built in memory before it is returned.
 */
internal fun serializeCreateApplicationOperationBody(context: ExecutionContext, input: CreateApplicationRequest): ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    // Each descriptor pairs an exact, case-sensitive JSON key with the kind of value written under
    // it. Renaming a key here changes the wire format.
    val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("architecture"))
    val AUTOSTARTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoStartConfiguration"))
    val AUTOSTOPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoStopConfiguration"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DISKENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("diskEncryptionConfiguration"))
    val IDENTITYCENTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityCenterConfiguration"))
    val IMAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageConfiguration"))
    val INITIALCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("initialCapacity"))
    val INTERACTIVECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("interactiveConfiguration"))
    val JOBLEVELCOSTALLOCATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobLevelCostAllocationConfiguration"))
    val MAXIMUMCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maximumCapacity"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoringConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    val RUNTIMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("runtimeConfiguration"))
    val SCHEDULERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedulerConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val WORKERTYPESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("workerTypeSpecifications"))
    // Registers every field descriptor on the enclosing object descriptor. A new request member
    // needs a descriptor above, an entry here, and a write call below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHITECTURE_DESCRIPTOR)
        field(AUTOSTARTCONFIGURATION_DESCRIPTOR)
        field(AUTOSTOPCONFIGURATION_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DISKENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR)
        field(IMAGECONFIGURATION_DESCRIPTOR)
        field(INITIALCAPACITY_DESCRIPTOR)
        field(INTERACTIVECONFIGURATION_DESCRIPTOR)
        field(JOBLEVELCOSTALLOCATIONCONFIGURATION_DESCRIPTOR)
        field(MAXIMUMCAPACITY_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
        field(SCHEDULERCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(WORKERTYPESPECIFICATIONS_DESCRIPTOR)
    }

    // Members are written in call order, which is alphabetical by JSON key. Null optional members
    // are left out entirely rather than written as null. For example, a request with only name,
    // releaseLabel and type set yields an object with four keys, because clientToken is always
    // added.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes the enum's `value` string, not the Kotlin constant name.
        input.architecture?.let { field(ARCHITECTURE_DESCRIPTOR, it.value) }
        input.autoStartConfiguration?.let { field(AUTOSTARTCONFIGURATION_DESCRIPTOR, it, ::serializeAutoStartConfigDocument) }
        input.autoStopConfiguration?.let { field(AUTOSTOPCONFIGURATION_DESCRIPTOR, it, ::serializeAutoStopConfigDocument) }
        // A missing clientToken is replaced by a generated idempotency token, so it is always
        // present in the body. releaseLabel and type are written with no null check, unlike most
        // members.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.diskEncryptionConfiguration?.let { field(DISKENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeDiskEncryptionConfigurationDocument) }
        input.identityCenterConfiguration?.let { field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR, it, ::serializeIdentityCenterConfigurationInputDocument) }
        input.imageConfiguration?.let { field(IMAGECONFIGURATION_DESCRIPTOR, it, ::serializeImageConfigurationInputDocument) }
        // Each map value is wrapped with asSdkSerializable, so its nested serializer writes it as
        // a JSON object under its key. A map that is present but empty is still written, as an
        // empty object.
        input.initialCapacity?.let { value ->
            mapField(INITIALCAPACITY_DESCRIPTOR) {
                for ((mapKey, mapValue) in value) {
                    entry(mapKey, asSdkSerializable(mapValue, ::serializeInitialCapacityConfigDocument))
                }
            }
        }
        input.interactiveConfiguration?.let { field(INTERACTIVECONFIGURATION_DESCRIPTOR, it, ::serializeInteractiveConfigurationDocument) }
        input.jobLevelCostAllocationConfiguration?.let { field(JOBLEVELCOSTALLOCATIONCONFIGURATION_DESCRIPTOR, it, ::serializeJobLevelCostAllocationConfigurationDocument) }
        input.maximumCapacity?.let { field(MAXIMUMCAPACITY_DESCRIPTOR, it, ::serializeMaximumAllowedResourcesDocument) }
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        field(RELEASELABEL_DESCRIPTOR, input.releaseLabel)
        // Elements keep their list order, and each one becomes a JSON object through
        // serializeConfigurationDocument. An empty list is written as an empty array.
        input.runtimeConfiguration?.let { value ->
            listField(RUNTIMECONFIGURATION_DESCRIPTOR) {
                for (iter0 in value) {
                    serializeSdkSerializable(asSdkSerializable(iter0, ::serializeConfigurationDocument))
                }
            }
        }
        input.schedulerConfiguration?.let { field(SCHEDULERCONFIGURATION_DESCRIPTOR, it, ::serializeSchedulerConfigurationDocument) }
        // Tags map strings to strings, so each entry is written directly with no nested
        // serializer.
        input.tags?.let { value ->
            mapField(TAGS_DESCRIPTOR) {
                for ((mapKey, mapValue) in value) {
                    entry(mapKey, mapValue)
                }
            }
        }
        field(TYPE_DESCRIPTOR, input.type)
        // Follows the same pattern as initialCapacity: every value becomes a nested object under
        // its map key.
        input.workerTypeSpecifications?.let { value ->
            mapField(WORKERTYPESPECIFICATIONS_DESCRIPTOR) {
                for ((mapKey, mapValue) in value) {
                    entry(mapKey, asSdkSerializable(mapValue, ::serializeWorkerTypeSpecificationInputDocument))
                }
            }
        }
    }

    // Must run after serializeStruct has returned, so that the object is closed before the
    // collected JSON text is turned into bytes.
    return serializer.toByteArray()
}

/** Builds a POST to applications with a JSON body. */
internal class CreateApplicationOperationSerializer : HttpSerializer.NonStreaming<CreateApplicationRequest> {
    /**
     * Builds a new request builder on each call. Only the method, one path segment, the body and
     * Content-Type are set here; host, query and signing are not touched.
     */
    override fun serialize(context: ExecutionContext, input: CreateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                // The segment is a fixed lowercase word, so percent-encoding leaves it unchanged.
                // Encoding still goes through PercentEncoding so that the segment is already
                // encoded when added to encodedSegments.
                add(PercentEncoding.Path.encode("applications"))
            }
        }
        // The context is passed through, so a missing clientToken is generated while the body is
        // built.
        builder.body = serializeCreateApplicationOperationBody(context, input)
        // Marks the body as JSON so the service parses the bytes produced above correctly.
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
