/*
 * Reads ConfigurationOverrides from JSON. Each applicationConfiguration element goes to
 * deserializeConfigurationDocument, and the monitoringConfiguration object goes to
 * deserializeMonitoringConfigurationDocument. Both readers share this deserializer, so each
 * consumes its nested value in place before the loop looks for the next member.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Configuration
import aws.sdk.kotlin.services.emrserverless.model.ConfigurationOverrides
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a ConfigurationOverrides, skipping unknown members. */
internal fun deserializeConfigurationOverridesDocument(deserializer: Deserializer): ConfigurationOverrides {
    val builder = ConfigurationOverrides.Builder()
    val APPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicationConfiguration"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoringConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCONFIGURATION_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports the end of the object. Unknown members are
        // consumed by skipValue so they cannot derail the next lookup.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONCONFIGURATION_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Configuration>()
                    deserializer.deserializeList(APPLICATIONCONFIGURATION_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in the array aborts the read with a
                            // DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'applicationConfiguration'.")
                            col0.add(deserializeConfigurationDocument(deserializer))
                        }
                    }
                    // Assigned even when the array is empty, so an empty JSON array is kept as an
                    // empty list.
                    builder.applicationConfiguration = col0
                }
                MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.monitoringConfiguration = deserializeMonitoringConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every member is read and before build(), so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
