/*
 * Reads an InteractiveConfiguration from JSON: two optional booleans, using the same find-index,
 * read, skip-unknown loop as the other readers here.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.InteractiveConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into an InteractiveConfiguration, skipping unknown members. */
internal fun deserializeInteractiveConfigurationDocument(deserializer: Deserializer): InteractiveConfiguration {
    val builder = InteractiveConfiguration.Builder()
    val LIVYENDPOINTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("livyEndpointEnabled"))
    val STUDIOENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("studioEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIVYENDPOINTENABLED_DESCRIPTOR)
        field(STUDIOENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each flag is read with deserializeBoolean. A key that is absent leaves its
                // property unset rather than false.
                LIVYENDPOINTENABLED_DESCRIPTOR.index -> builder.livyEndpointEnabled = deserializeBoolean()
                STUDIOENABLED_DESCRIPTOR.index -> builder.studioEnabled = deserializeBoolean()
                // null marks the end of the object and stops the loop; other unknown keys are
                // skipped along with their values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop and before build(), on the complete builder.
    builder.correctErrors()
    return builder.build()
}
