/*
 * Reads a JSON object into an AutoStopConfig, taking "enabled" as a boolean and
 * "idleTimeoutMinutes" as an Int. Each member is matched by its descriptor's index and stored on
 * the builder. The loop ends when findNextFieldIndex returns null, and the builder's correctErrors
 * then runs before build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.AutoStopConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into an AutoStopConfig, skipping unknown members. */
internal fun deserializeAutoStopConfigDocument(deserializer: Deserializer): AutoStopConfig {
    val builder = AutoStopConfig.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val IDLETIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleTimeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(IDLETIMEOUTMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // Read with deserializeInt into an Int field; a member that appears twice keeps
                // its last value.
                IDLETIMEOUTMINUTES_DESCRIPTOR.index -> builder.idleTimeoutMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
