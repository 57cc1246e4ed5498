/*
 * Reads a Configuration from JSON and recurses for its nested configurations list, so a tree of
 * any depth comes back as a tree of Configuration objects. The struct loop asks for the next known
 * member's index and fills the builder for that member. It stops when no member is left. Nested
 * lists and maps are read from the same deserializer, so each recursive call consumes its nested
 * object and leaves the stream at the next element.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Configuration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a Configuration, skipping unknown members. */
internal fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    val builder = Configuration.Builder()
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, and an index only for members
        // registered in OBJ_DESCRIPTOR. Any other key falls to skipValue, so its value is consumed
        // and parsing can continue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                CONFIGURATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Configuration>()
                    deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole read rather than adding
                            // a null element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'configurations'.")
                            col0.add(deserializeConfigurationDocument(deserializer))
                        }
                    }
                    // An empty array yields an empty list, not null. A repeated configurations key
                    // replaces the earlier list.
                    builder.configurations = col0
                }
                PROPERTIES_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'properties'.")
                            // A duplicate key keeps the last value; for example, {"a":"1","a":"2"}
                            // maps a to "2".
                            col0[key0] = deserializeString()
                        }
                    }
                    builder.properties = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
