/*
 * Writes MaximumAllowedResources as a JSON object under the same "cpu", "disk" and "memory" names
 * that its deserializer reads.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.MaximumAllowedResources
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMaximumAllowedResourcesDocument(serializer: Serializer, input: MaximumAllowedResources) {
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
    val DISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("disk"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPU_DESCRIPTOR)
        field(DISK_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // cpu and memory are passed with no null check, while disk is written only when it is set.
        // Output order follows these calls rather than the descriptor order, so memory comes
        // before disk.
        field(CPU_DESCRIPTOR, input.cpu)
        field(MEMORY_DESCRIPTOR, input.memory)
        input.disk?.let { field(DISK_DESCRIPTOR, it) }
    }
}
