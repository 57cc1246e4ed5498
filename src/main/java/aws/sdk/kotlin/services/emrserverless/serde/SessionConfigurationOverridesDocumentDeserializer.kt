/*
 * Reads a SessionConfigurationOverrides from a JSON object whose only known member,
 * runtimeConfiguration, is an array of objects. Each array element is passed to the Configuration
 * document reader using the same deserializer, so nested reads advance one shared token stream.
 * The finished list is then stored on the builder, and any other key is skipped.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Configuration
import aws.sdk.kotlin.services.emrserverless.model.SessionConfigurationOverrides
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a SessionConfigurationOverrides, skipping unknown members. */
internal fun deserializeSessionConfigurationOverridesDocument(deserializer: Deserializer): SessionConfigurationOverrides {
    val builder = SessionConfigurationOverrides.Builder()
    val RUNTIMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("runtimeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RUNTIMECONFIGURATION_DESCRIPTOR.index -> {
                    // A new list is made for each occurrence of the key, so a repeated
                    // runtimeConfiguration key replaces the earlier list. The list is assigned
                    // only after the whole array has been read.
                    val col0 = mutableListOf<Configuration>()
                    deserializer.deserializeList(RUNTIMECONFIGURATION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element, as in [null], aborts the read here. Because
                            // nextHasValue is checked first, the nested reader is never handed a
                            // JSON null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'runtimeConfiguration'.")
                            // Passing the outer deserializer, not a new one, lets the nested
                            // reader consume this element in place, so the next element starts
                            // where it stopped.
                            col0.add(deserializeConfigurationDocument(deserializer))
                        }
                    }
                    builder.runtimeConfiguration = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
