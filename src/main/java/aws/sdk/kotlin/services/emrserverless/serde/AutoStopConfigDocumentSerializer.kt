/*
 * Turns an AutoStopConfig into a JSON object. The descriptors are built fresh on every call and
 * registered in OBJ_DESCRIPTOR, which gives serializeStruct the member names and kinds it writes.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.AutoStopConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes an AutoStopConfig as one JSON object, leaving out null optional members. */
internal fun serializeAutoStopConfigDocument(serializer: Serializer, input: AutoStopConfig) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val IDLETIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleTimeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(IDLETIMEOUTMINUTES_DESCRIPTOR)
    }
    // Both members are optional. For example, with enabled = true and idleTimeoutMinutes = null
    // the output is {"enabled":true} only.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.idleTimeoutMinutes?.let { field(IDLETIMEOUTMINUTES_DESCRIPTOR, it) }
    }
}
