/*
 * Reads one JSON object into a WorkerTypeSpecification through its builder. Only the
 * imageConfiguration key is read, and its nested object is passed to
 * deserializeImageConfigurationDocument. Any other key is skipped, and the builder is passed
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.WorkerTypeSpecification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkerTypeSpecificationDocument(deserializer: Deserializer): WorkerTypeSpecification {
    val builder = WorkerTypeSpecification.Builder()
    val IMAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGECONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. An unrecognised key gets some other index and its value is consumed by
            // skipValue, so extra keys never stop the parse.
            when (findNextFieldIndex()) {
                IMAGECONFIGURATION_DESCRIPTOR.index -> builder.imageConfiguration = deserializeImageConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
