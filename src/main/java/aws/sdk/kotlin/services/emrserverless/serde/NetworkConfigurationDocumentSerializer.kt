/*
 * Writes a NetworkConfiguration as a JSON object with two optional string arrays, securityGroupIds
 * and subnetIds. Keys appear in the order the code writes them, and each array keeps the element
 * order of its list.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a NetworkConfiguration as one JSON object, leaving out null optional members. */
internal fun serializeNetworkConfigurationDocument(serializer: Serializer, input: NetworkConfiguration) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list skips the key entirely. An empty list still writes "securityGroupIds": [].
        input.securityGroupIds?.let { value ->
            listField(SECURITYGROUPIDS_DESCRIPTOR) { for (el in value) serializeString(el) }
        }
        // This is written after securityGroupIds, so when both are set that key comes first in the
        // output.
        input.subnetIds?.let { value ->
            listField(SUBNETIDS_DESCRIPTOR) { for (el in value) serializeString(el) }
        }
    }
}
