/*
 * Writes a WorkerResourceConfig as one JSON object under the same wire names its reader uses. cpu
 * and memory are written unconditionally. disk and diskType are written only when non-null, so an
 * unset optional member leaves no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.WorkerResourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a WorkerResourceConfig as one JSON object, leaving out null optional members. */
internal fun serializeWorkerResourceConfigDocument(serializer: Serializer, input: WorkerResourceConfig) {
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
    // Members are written in the order cpu, disk, diskType, memory. For example, cpu "2 vCPU",
    // memory "4 GB", disk "20 GB" and diskType null gives {"cpu":"2 vCPU","disk":"20
    // GB","memory":"4 GB"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CPU_DESCRIPTOR, input.cpu)
        // The let runs only for a non-null value, which is how an unset optional member is left
        // out.
        input.disk?.let { field(DISK_DESCRIPTOR, it) }
        input.diskType?.let { field(DISKTYPE_DESCRIPTOR, it) }
        field(MEMORY_DESCRIPTOR, input.memory)
    }
}
