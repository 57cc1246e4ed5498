/*
 * Writes an ImageConfigurationInput as a JSON object holding an image URI string and a
 * digest-resolution boolean, each only when set.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.ImageConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeImageConfigurationInputDocument(serializer: Serializer, input: ImageConfigurationInput) {
    val APPLICATIONLEVELDIGESTRESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applicationLevelDigestResolution"))
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONLEVELDIGESTRESOLUTION_DESCRIPTOR)
        field(IMAGEURI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These calls write imageUri before applicationLevelDigestResolution, the reverse of the
        // descriptor order. A null property is left out, so an input with neither property set
        // yields an empty object.
        input.imageUri?.let { field(IMAGEURI_DESCRIPTOR, it) }
        input.applicationLevelDigestResolution?.let { field(APPLICATIONLEVELDIGESTRESOLUTION_DESCRIPTOR, it) }
    }
}
