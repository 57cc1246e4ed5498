/*
 * Writes a DiskEncryptionConfiguration as a JSON object whose members are both optional.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.DiskEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a DiskEncryptionConfiguration as one JSON object, leaving out null optional members. */
internal fun serializeDiskEncryptionConfigurationDocument(serializer: Serializer, input: DiskEncryptionConfiguration) {
    // The map kind makes mapField below open a nested JSON object for this member.
    val ENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("encryptionContext"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONCONTEXT_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every context pair is written as a string entry, and an empty map writes {}. For
        // example, {"k":"v"} becomes "encryptionContext":{"k":"v"}.
        input.encryptionContext?.let { value ->
            mapField(ENCRYPTIONCONTEXT_DESCRIPTOR) { for ((k, v) in value) entry(k, v) }
        }
        // With a null key ARN and a null context, the output is the empty object {}.
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
    }
}
