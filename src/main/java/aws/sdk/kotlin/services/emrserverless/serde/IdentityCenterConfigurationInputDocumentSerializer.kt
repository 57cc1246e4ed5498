/*
 * Writes an IdentityCenterConfigurationInput as a JSON object with up to two members: the instance
 * ARN as a string and the background-sessions flag as a boolean. The descriptors pair each
 * property with its JSON key and kind, and serializeStruct opens and closes the object around the
 * field writes.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.IdentityCenterConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeIdentityCenterConfigurationInputDocument(serializer: Serializer, input: IdentityCenterConfigurationInput) {
    val IDENTITYCENTERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterInstanceArn"))
    val USERBACKGROUNDSESSIONSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("userBackgroundSessionsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR)
        field(USERBACKGROUNDSESSIONSENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null, so an input with both
        // properties null yields an empty object.
        input.identityCenterInstanceArn?.let { field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR, it) }
        input.userBackgroundSessionsEnabled?.let { field(USERBACKGROUNDSESSIONSENABLED_DESCRIPTOR, it) }
    }
}
