/*
 * Reads a PrometheusMonitoringConfiguration from a JSON object. The struct reader yields the index
 * of each known member, remoteWriteUrl is read as a string into the builder, and any other key is
 * skipped. The builder is finalized once the object closes.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.PrometheusMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a PrometheusMonitoringConfiguration, skipping unknown members. */
internal fun deserializePrometheusMonitoringConfigurationDocument(deserializer: Deserializer): PrometheusMonitoringConfiguration {
    val builder = PrometheusMonitoringConfiguration.Builder()
    val REMOTEWRITEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteWriteUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMOTEWRITEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REMOTEWRITEURL_DESCRIPTOR.index -> builder.remoteWriteUrl = deserializeString()
                // A null index marks the end of the object. For {"x":1,"remoteWriteUrl":"u"} the
                // loop first skips x, then sets the URL, then stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
