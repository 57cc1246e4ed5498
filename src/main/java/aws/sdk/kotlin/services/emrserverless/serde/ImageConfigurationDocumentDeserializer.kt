/*
 * Reads a JSON object into an ImageConfiguration through its builder. Field descriptors are
 * registered in an object descriptor, and the struct reader reports which known field comes next.
 * Each match stores a boolean or string into the builder, and the result is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.ImageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeImageConfigurationDocument(deserializer: Deserializer): ImageConfiguration {
    val builder = ImageConfiguration.Builder()
    val APPLICATIONLEVELDIGESTRESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applicationLevelDigestResolution"))
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUri"))
    val RESOLVEDIMAGEDIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolvedImageDigest"))
    // Building the object descriptor assigns the indexes that findNextFieldIndex returns and that
    // the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONLEVELDIGESTRESOLUTION_DESCRIPTOR)
        field(IMAGEURI_DESCRIPTOR)
        field(RESOLVEDIMAGEDIGEST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONLEVELDIGESTRESOLUTION_DESCRIPTOR.index -> builder.applicationLevelDigestResolution = deserializeBoolean()
                IMAGEURI_DESCRIPTOR.index -> builder.imageUri = deserializeString()
                RESOLVEDIMAGEDIGEST_DESCRIPTOR.index -> builder.resolvedImageDigest = deserializeString()
                // A null index means the object has no more members. Any key not among the three
                // descriptors has its value skipped, so extra keys are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
