/*
 * Turns a CloudWatchLoggingConfiguration into a JSON object. Each member gets a field descriptor
 * holding its JSON name and kind, and OBJ_DESCRIPTOR collects them. serializeStruct then writes
 * the members inside one object, in the order the calls below make them.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.CloudWatchLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a CloudWatchLoggingConfiguration as one JSON object, leaving out null optional members. */
internal fun serializeCloudWatchLoggingConfigurationDocument(serializer: Serializer, input: CloudWatchLoggingConfiguration) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamNamePrefix"))
    // The map kind makes mapField open a nested JSON object for this member. An empty map still
    // writes "logTypes":{} because only a null map is skipped.
    val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("logTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
        field(LOGTYPES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written without a null check, so enabled is present in every output object, unlike the
        // members after it.
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamNamePrefix?.let { field(LOGSTREAMNAMEPREFIX_DESCRIPTOR, it) }
        // Each map value is a list of strings, written as a JSON array under its key.
        input.logTypes?.let { value ->
            mapField(LOGTYPES_DESCRIPTOR) { for ((k, v) in value) listEntry(k) { for (el in v) serializeString(el) } }
        }
    }
}
