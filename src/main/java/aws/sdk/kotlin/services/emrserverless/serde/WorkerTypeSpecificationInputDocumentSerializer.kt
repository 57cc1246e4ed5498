/*
 * Writes a WorkerTypeSpecificationInput as a JSON object with imageConfiguration as its only
 * possible member. The nested value is written by serializeImageConfigurationInputDocument.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.WorkerTypeSpecificationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkerTypeSpecificationInputDocument(serializer: Serializer, input: WorkerTypeSpecificationInput) {
    val IMAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGECONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When imageConfiguration is null, the key is left out rather than written as null. An
        // input with nothing set therefore produces an empty object.
        input.imageConfiguration?.let { field(IMAGECONFIGURATION_DESCRIPTOR, it, ::serializeImageConfigurationInputDocument) }
    }
}
