/*
 * Reads an IdentityCenterConfiguration from JSON: two ARN strings and one boolean. The loop maps
 * each member index from findNextFieldIndex to a builder property. It reads each value with the
 * deserializer call that matches the member's kind.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.IdentityCenterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into an IdentityCenterConfiguration, skipping unknown members. */
internal fun deserializeIdentityCenterConfigurationDocument(deserializer: Deserializer): IdentityCenterConfiguration {
    val builder = IdentityCenterConfiguration.Builder()
    val IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterApplicationArn"))
    val IDENTITYCENTERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterInstanceArn"))
    // Boolean kind, matched below by deserializeBoolean.
    val USERBACKGROUNDSESSIONSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("userBackgroundSessionsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR)
        field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR)
        field(USERBACKGROUNDSESSIONSENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each known index sets one property. A repeated key overwrites it, and absent keys
            // leave the property unset.
            when (findNextFieldIndex()) {
                IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR.index -> builder.identityCenterApplicationArn = deserializeString()
                IDENTITYCENTERINSTANCEARN_DESCRIPTOR.index -> builder.identityCenterInstanceArn = deserializeString()
                USERBACKGROUNDSESSIONSENABLED_DESCRIPTOR.index -> builder.userBackgroundSessionsEnabled = deserializeBoolean()
                // The end of the object ends the loop. Unknown keys are consumed by skipValue so
                // the next lookup starts at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once all members are read, just before build().
    builder.correctErrors()
    return builder.build()
}
