/*
 * Reads a NetworkConfiguration from a JSON object by filling a builder as fields arrive. Each
 * descriptor gives a list field its JSON key and an index. The struct loop asks for the index of
 * the next field, reads the matching list of strings, skips unknown keys and stops when no fields
 * remain. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.Suppress("DuplicatedCode")
fun deserializeNetworkConfigurationDocument(deserializer: Deserializer): NetworkConfiguration {
    // Fields absent from the input are never assigned on the builder.
    val builder = NetworkConfiguration.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop from inside the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence assigns a fresh list, so if the key appears twice, the last list
                // wins.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = buildList {
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws instead of being dropped, so ["a", null] fails
                            // the whole read.
                            val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                            add(el0)
                        }
                    }
                }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = buildList {
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field read above.
    builder.correctErrors()
    return builder.build()
}
