/*
 * Reads a Hive from JSON: three string members, each read with deserializeString and stored on the
 * builder, followed by correctErrors and build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Hive
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a Hive, skipping unknown members. */
internal fun deserializeHiveDocument(deserializer: Deserializer): Hive {
    val builder = Hive.Builder()
    val INITQUERYFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("initQueryFile"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameters"))
    val QUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("query"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITQUERYFILE_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(QUERY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Keys outside
        // OBJ_DESCRIPTOR are passed to skipValue so parsing stays aligned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INITQUERYFILE_DESCRIPTOR.index -> builder.initQueryFile = deserializeString()
                // Parameters is one string, not a list, matching its String descriptor.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeString()
                QUERY_DESCRIPTOR.index -> builder.query = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, so it sees every member that was read.
    builder.correctErrors()
    return builder.build()
}
