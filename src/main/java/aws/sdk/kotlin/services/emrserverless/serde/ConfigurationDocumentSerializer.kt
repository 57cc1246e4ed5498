/*
 * Writes a Configuration tree as JSON, mirroring the reader. Each nested configuration is wrapped
 * by asSdkSerializable with this same function, so the recursion descends until a configuration
 * has no children.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Configuration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a Configuration as one JSON object, leaving out null optional members. */
internal fun serializeConfigurationDocument(serializer: Serializer, input: Configuration) {
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Classification is written without a null check, so it appears in every output object.
        field(CLASSIFICATION_DESCRIPTOR, input.classification)
        // An empty list still writes "configurations":[]; only a null list is left out.
        input.configurations?.let { value ->
            listField(CONFIGURATIONS_DESCRIPTOR) { for (el in value) serializeSdkSerializable(asSdkSerializable(el, ::serializeConfigurationDocument)) }
        }
        // Each property becomes a string entry; for example, {"k":"v"} writes
        // "properties":{"k":"v"}.
        input.properties?.let { value ->
            mapField(PROPERTIES_DESCRIPTOR) { for ((k, v) in value) entry(k, v) }
        }
    }
}
