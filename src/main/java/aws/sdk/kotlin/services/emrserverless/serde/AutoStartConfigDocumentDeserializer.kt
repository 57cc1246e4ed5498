/*
 * Turns a JSON object for the auto start setting into an AutoStartConfig. It describes the one
 * expected member, reads members one at a time into a builder, and then runs correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.AutoStartConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into an AutoStartConfig, skipping unknown members. */
internal fun deserializeAutoStartConfigDocument(deserializer: Deserializer): AutoStartConfig {
    val builder = AutoStartConfig.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns a matching descriptor's index, null when the object has
            // no members left, or some other value for an undescribed member. If "enabled" appears
            // twice, the last value wins because the builder field is overwritten.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
