/*
 * Reads a JSON object into a JobLevelCostAllocationConfiguration by streaming its fields and
 * setting the builder's enabled flag when the "enabled" key appears, then building the result.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.JobLevelCostAllocationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobLevelCostAllocationConfigurationDocument(deserializer: Deserializer): JobLevelCostAllocationConfiguration {
    val builder = JobLevelCostAllocationConfiguration.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; any
        // other key is passed over with skipValue, so unexpected fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If "enabled" appears twice, as in {"enabled":true,"enabled":false}, each match
                // overwrites the builder, so the later value (false) is kept.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
