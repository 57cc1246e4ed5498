/*
 * Writes a SessionConfigurationOverrides as a JSON object. When runtimeConfiguration is non-null,
 * it becomes an array in which each Configuration element is written by its own document writer.
 * The JSON name matches the one its reader expects.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.SessionConfigurationOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a SessionConfigurationOverrides as one JSON object, leaving out null optional members. */
internal fun serializeSessionConfigurationOverridesDocument(serializer: Serializer, input: SessionConfigurationOverrides) {
    val RUNTIMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("runtimeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // asSdkSerializable pairs each element with serializeConfigurationDocument, so the list
        // writer emits it as a nested object. An empty list writes [].
        input.runtimeConfiguration?.let { value ->
            listField(RUNTIMECONFIGURATION_DESCRIPTOR) { for (el in value) serializeSdkSerializable(asSdkSerializable(el, ::serializeConfigurationDocument)) }
        }
    }
}
