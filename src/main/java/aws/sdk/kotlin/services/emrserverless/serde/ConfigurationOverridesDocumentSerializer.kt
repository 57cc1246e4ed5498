/*
 * Writes ConfigurationOverrides as JSON and delegates each nested value to its own serializer.
 * List elements go through serializeConfigurationDocument, wrapped by asSdkSerializable, and the
 * monitoring object goes through serializeMonitoringConfigurationDocument.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.ConfigurationOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a ConfigurationOverrides as one JSON object, leaving out null optional members. */
internal fun serializeConfigurationOverridesDocument(serializer: Serializer, input: ConfigurationOverrides) {
    val APPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicationConfiguration"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoringConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCONFIGURATION_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each element is written as its own JSON object inside the array. A null list omits the
        // member, while an empty one writes [].
        input.applicationConfiguration?.let { value ->
            listField(APPLICATIONCONFIGURATION_DESCRIPTOR) { for (el in value) serializeSdkSerializable(asSdkSerializable(el, ::serializeConfigurationDocument)) }
        }
        // This field overload, imported from the serde package, takes the serializer function and
        // writes the nested struct under monitoringConfiguration; null leaves it out.
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
    }
}
