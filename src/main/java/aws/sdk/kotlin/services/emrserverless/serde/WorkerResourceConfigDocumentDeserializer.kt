/*
 * Reads one JSON object from a deserializer already positioned at it and returns a
 * WorkerResourceConfig. The four string members cpu, disk, diskType and memory are matched by
 * descriptor index, and unknown members are skipped. It takes a Deserializer rather than an HTTP
 * call, so other document readers can call it for a nested object. It mirrors
 * serializeWorkerResourceConfigDocument, which uses the same four wire names.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.WorkerResourceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a WorkerResourceConfig, skipping unknown members. */
internal fun deserializeWorkerResourceConfigDocument(deserializer: Deserializer): WorkerResourceConfig {
    val builder = WorkerResourceConfig.Builder()
    // The wire names here must match the serializer's exactly, or a written config cannot be read
    // back. Adding a member needs three things: a descriptor, its registration in OBJ_DESCRIPTOR,
    // and a branch in the when below.
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
    val DISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("disk"))
    val DISKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskType"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPU_DESCRIPTOR)
        field(DISK_DESCRIPTOR)
        field(DISKTYPE_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until the object ends, when findNextFieldIndex returns null. Keys may arrive in
        // any order, and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()
                DISK_DESCRIPTOR.index -> builder.disk = deserializeString()
                DISKTYPE_DESCRIPTOR.index -> builder.diskType = deserializeString()
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                // An unknown key, such as a member newer than this reader, has its value consumed
                // by skipValue instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has finished, so it works on the final values that were read.
    builder.correctErrors()
    return builder.build()
}
