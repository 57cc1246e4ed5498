/*
 * Parses a JSON object with string "cpu", "disk" and "memory" keys into MaximumAllowedResources
 * through its builder. The order in which fields are added to OBJ_DESCRIPTOR gives each one its
 * index. The loop matches each key it finds against those indices until the object ends, and then
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.MaximumAllowedResources
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMaximumAllowedResourcesDocument(deserializer: Deserializer): MaximumAllowedResources {
    val builder = MaximumAllowedResources.Builder()
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
    val DISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("disk"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPU_DESCRIPTOR)
        field(DISK_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Every value is kept as the string that was read. Unknown keys are skipped, and an
            // absent key leaves its builder property untouched, so an object holding only "cpu"
            // sets cpu and nothing else.
            when (findNextFieldIndex()) {
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()
                DISK_DESCRIPTOR.index -> builder.disk = deserializeString()
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
