/*
 * Writes an AutoStartConfig through the given serializer, mapping its enabled flag to the JSON key
 * "enabled".
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.AutoStartConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes an AutoStartConfig as one JSON object, leaving out null optional members. */
internal fun serializeAutoStartConfigDocument(serializer: Serializer, input: AutoStartConfig) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When enabled is null nothing is written inside the struct, giving an empty object {};
        // false is written as false, not left out.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
