/*
 * Writes a JobLevelCostAllocationConfiguration as a JSON object whose only possible member is the
 * boolean "enabled", the same key the deserializer reads.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.JobLevelCostAllocationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJobLevelCostAllocationConfigurationDocument(serializer: Serializer, input: JobLevelCostAllocationConfiguration) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null enabled is omitted rather than written as null, so an unset configuration
        // serializes as {}.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
