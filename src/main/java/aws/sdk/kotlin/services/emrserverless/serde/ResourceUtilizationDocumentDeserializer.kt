/*
 * Reads a ResourceUtilization from a JSON object with three known members: memoryGBHour,
 * storageGBHour and vCPUHour, each read as a double into a builder. The struct reader reports each
 * known member in the order it appears in the JSON, not in descriptor order. Unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.ResourceUtilization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a ResourceUtilization, skipping unknown members. */
internal fun deserializeResourceUtilizationDocument(deserializer: Deserializer): ResourceUtilization {
    val builder = ResourceUtilization.Builder()
    val MEMORYGBHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("memoryGBHour"))
    val STORAGEGBHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("storageGBHour"))
    // The key is matched with its mixed case, vCPUHour. A key written as vcpuHour does not match
    // this descriptor and is skipped.
    val VCPUHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("vCPUHour"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMORYGBHOUR_DESCRIPTOR)
        field(STORAGEGBHOUR_DESCRIPTOR)
        field(VCPUHOUR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MEMORYGBHOUR_DESCRIPTOR.index -> builder.memoryGBHour = deserializeDouble()
                STORAGEGBHOUR_DESCRIPTOR.index -> builder.storageGBHour = deserializeDouble()
                VCPUHOUR_DESCRIPTOR.index -> builder.vCPUHour = deserializeDouble()
                // A member missing from the body leaves its builder property unset. For example,
                // {"vCPUHour":1.5} sets only vCPUHour.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
