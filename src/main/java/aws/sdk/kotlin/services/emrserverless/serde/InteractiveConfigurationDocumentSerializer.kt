/*
 * Writes an InteractiveConfiguration as a JSON object of up to two booleans.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.InteractiveConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes an InteractiveConfiguration as one JSON object, leaving out null optional members. */
internal fun serializeInteractiveConfigurationDocument(serializer: Serializer, input: InteractiveConfiguration) {
    // Both descriptors are registered in OBJ_DESCRIPTOR, which serializeStruct uses to open the
    // object.
    val LIVYENDPOINTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("livyEndpointEnabled"))
    val STUDIOENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("studioEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIVYENDPOINTENABLED_DESCRIPTOR)
        field(STUDIOENABLED_DESCRIPTOR)
    }
    // Only non-null flags are written, since false is a value and only null is skipped. For
    // example, livyEndpointEnabled = false and studioEnabled = null give
    // {"livyEndpointEnabled":false}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.livyEndpointEnabled?.let { field(LIVYENDPOINTENABLED_DESCRIPTOR, it) }
        input.studioEnabled?.let { field(STUDIOENABLED_DESCRIPTOR, it) }
    }
}
