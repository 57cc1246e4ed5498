/*
 * Reads a JSON object with an optional boolean "enabled" and a string "encryptionKeyArn" into a
 * ManagedPersistenceMonitoringConfiguration, setting builder properties one by one as their keys
 * appear in the stream. The descriptors give each JSON name an index, and the read loop matches on
 * that index. The builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.ManagedPersistenceMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManagedPersistenceMonitoringConfigurationDocument(deserializer: Deserializer): ManagedPersistenceMonitoringConfiguration {
    val builder = ManagedPersistenceMonitoringConfiguration.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. A null index ends the object, and keys not in
            // OBJ_DESCRIPTOR are skipped, so extra fields do not make parsing fail.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
