/*
 * Turns a JSON object into one JobDriver variant by walking its members with the runtime's struct
 * reader. The hive and sparkSubmit keys are passed to their own document readers, and each result
 * is wrapped in the matching variant. All results go into one nullable local that every matched
 * member overwrites, so the last key read wins. An object with no members leaves that local null,
 * and the function then throws.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.JobDriver
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the JobDriver union from an object whose one key names the variant. */
internal fun deserializeJobDriverDocument(deserializer: Deserializer): JobDriver {
    // Stays null until a member is read, and each later member replaces it. For
    // {"hive":{...},"sparkSubmit":{...}} the SparkSubmit variant is returned.
    var value: JobDriver? = null
    val HIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hive"))
    val SPARKSUBMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkSubmit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIVE_DESCRIPTOR)
        field(SPARKSUBMIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HIVE_DESCRIPTOR.index -> value = JobDriver.Hive(deserializeHiveDocument(deserializer))
                SPARKSUBMIT_DESCRIPTOR.index -> value = JobDriver.SparkSubmit(deserializeSparkSubmitDocument(deserializer))
                null -> break@loop
                // A variant this client does not know is kept as SdkUnknown rather than failing.
                else -> {
                    skipValue()
                    value = JobDriver.SdkUnknown
                }
            }
        }
    }
    // This throws only when the object had no members at all, as in {}.
    return value ?: throw DeserializationException("empty union JobDriver")
}
