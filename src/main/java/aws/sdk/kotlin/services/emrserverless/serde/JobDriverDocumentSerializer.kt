/*
 * Writes a JobDriver union value as a JSON object holding exactly one member, "hive" or
 * "sparkSubmit", picked by which variant the input is. The descriptors are rebuilt on each call,
 * and the nested payload is passed to serializeSparkSubmitDocument or serializeHiveDocument to
 * write its own fields inside that member.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.JobDriver
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJobDriverDocument(serializer: Serializer, input: JobDriver) {
    val HIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hive"))
    val SPARKSUBMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkSubmit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIVE_DESCRIPTOR)
        field(SPARKSUBMIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no known member to write, so it throws SerializationException instead of
        // emitting an empty object that would name no driver.
        when (input) {
            is JobDriver.SparkSubmit -> field(SPARKSUBMIT_DESCRIPTOR, input.value, ::serializeSparkSubmitDocument)
            is JobDriver.Hive -> field(HIVE_DESCRIPTOR, input.value, ::serializeHiveDocument)
            is JobDriver.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
