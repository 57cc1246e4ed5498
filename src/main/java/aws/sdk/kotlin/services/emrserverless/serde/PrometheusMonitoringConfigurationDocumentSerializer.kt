/*
 * Writes a PrometheusMonitoringConfiguration as a JSON object holding its single remoteWriteUrl
 * member. It uses the JSON name that the matching reader looks for.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.PrometheusMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a PrometheusMonitoringConfiguration as one JSON object, leaving out null optional members. */
internal fun serializePrometheusMonitoringConfigurationDocument(serializer: Serializer, input: PrometheusMonitoringConfiguration) {
    val REMOTEWRITEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteWriteUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMOTEWRITEURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the URL is null this writes an empty object, {}, rather than a JSON null.
        input.remoteWriteUrl?.let { field(REMOTEWRITEURL_DESCRIPTOR, it) }
    }
}
