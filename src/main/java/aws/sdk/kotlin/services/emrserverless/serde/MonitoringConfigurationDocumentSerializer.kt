/*
 * Writes a MonitoringConfiguration as a JSON object that holds one nested object for each
 * monitoring setting that is present. Each field descriptor pairs a JSON key with the Struct kind.
 * The object descriptor gathers these descriptors and frames the struct. Each non-null property is
 * handed to its own document serializer, and null ones are left out rather than written as null.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@kotlin.Suppress("DuplicatedCode")
fun serializeMonitoringConfigurationDocument(serializer: Serializer, input: MonitoringConfiguration) {
    // The descriptors are rebuilt on every call. The Struct kind makes each value nest as an
    // object under its key.
    val CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLoggingConfiguration"))
    val MANAGEDPERSISTENCEMONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedPersistenceMonitoringConfiguration"))
    val PROMETHEUSMONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prometheusMonitoringConfiguration"))
    val S3MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3MonitoringConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR)
        field(MANAGEDPERSISTENCEMONITORINGCONFIGURATION_DESCRIPTOR)
        field(PROMETHEUSMONITORINGCONFIGURATION_DESCRIPTOR)
        field(S3MONITORINGCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ?.let skips null properties. For example, a configuration with only
        // s3MonitoringConfiguration set yields an object with that single key.
        input.s3MonitoringConfiguration?.let { field(S3MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeS3MonitoringConfigurationDocument) }
        input.managedPersistenceMonitoringConfiguration?.let { field(MANAGEDPERSISTENCEMONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeManagedPersistenceMonitoringConfigurationDocument) }
        input.cloudWatchLoggingConfiguration?.let { field(CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeCloudWatchLoggingConfigurationDocument) }
        input.prometheusMonitoringConfiguration?.let { field(PROMETHEUSMONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializePrometheusMonitoringConfigurationDocument) }
    }
}
