/*
 * Reads a DiskEncryptionConfiguration from JSON: the encryptionContext object becomes a string map
 * and encryptionKeyArn a string. The struct loop dispatches on the member index from
 * findNextFieldIndex. Nested values are read from the same deserializer before the loop moves on.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.DiskEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a DiskEncryptionConfiguration, skipping unknown members. */
internal fun deserializeDiskEncryptionConfigurationDocument(deserializer: Deserializer): DiskEncryptionConfiguration {
    val builder = DiskEncryptionConfiguration.Builder()
    val ENCRYPTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("encryptionContext"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONCONTEXT_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is collected in a local and assigned only once the whole object is read,
                // so the builder never holds a partly filled map.
                ENCRYPTIONCONTEXT_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(ENCRYPTIONCONTEXT_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null value, as in {"k":null}, aborts the read; a repeated key
                            // keeps its last value.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'encryptionContext'.")
                            col0[key0] = deserializeString()
                        }
                    }
                    builder.encryptionContext = col0
                }
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                // This branch is the end of the object. Unknown keys go to skipValue below so
                // their values are consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, so it acts on the fully read builder.
    builder.correctErrors()
    return builder.build()
}
