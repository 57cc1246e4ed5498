/*
 * Reads a CloudWatch logging configuration object from a JSON deserializer into a
 * CloudWatchLoggingConfiguration. Four scalar fields are read directly. logTypes is a map whose
 * values are lists of strings, read with nested map and list passes over the same deserializer.
 * Unknown keys are skipped, and null entries inside logTypes are rejected.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.CloudWatchLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCloudWatchLoggingConfigurationDocument(deserializer: Deserializer): CloudWatchLoggingConfiguration {
    val builder = CloudWatchLoggingConfiguration.Builder()
    val EnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val EncryptionKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val LogGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LogStreamNamePrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamNamePrefix"))
    val LogTypesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("logTypes"))
    // Describes each list value inside the logTypes map. It has no JSON name because it is reached
    // through map keys, not as a named field.
    val LogTypesC0Descriptor = SdkFieldDescriptor(SerialKind.List)
    // Only the five named descriptors are registered, so findNextFieldIndex reports their indices
    // and any other key falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EnabledDescriptor)
        field(EncryptionKeyArnDescriptor)
        field(LogGroupNameDescriptor)
        field(LogStreamNamePrefixDescriptor)
        field(LogTypesDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                EnabledDescriptor.index -> builder.enabled = deserializeBoolean()
                EncryptionKeyArnDescriptor.index -> builder.encryptionKeyArn = deserializeString()
                LogGroupNameDescriptor.index -> builder.logGroupName = deserializeString()
                LogStreamNamePrefixDescriptor.index -> builder.logStreamNamePrefix = deserializeString()
                LogTypesDescriptor.index -> builder.logTypes =
                        deserializer.deserializeMap(LogTypesDescriptor) {
                        val col0 = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Each key must map to a list: {"a":["x","y"]} stores a to [x, y],
                            // while {"a":null} throws.
                            val v0 = if (nextHasValue()) {
                                val col1 = mutableListOf<kotlin.String>()
                                deserializer.deserializeList(LogTypesC0Descriptor) {
                                    while (hasNextElement()) {
                                        // A null inside a list also throws, so every stored list
                                        // holds only non-null strings. An empty JSON list stays an
                                        // empty list.
                                        val el1 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'logTypes'.")
                                        col1.add(el1)
                                    }
                                }
                                col1
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'logTypes'.")
                            }
                            // A repeated key overwrites the earlier entry, so the last occurrence
                            // wins.
                            col0[k0] = v0
                        }
                        col0
                    }
                // At the end of the object the loop stops. Fields absent from the JSON stay unset
                // in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Returning inside the struct block exits the whole function once the loop ends.
        // correctErrors runs on the builder before build.
        builder.correctErrors()
        return builder.build()
    }
}
