/*
 * Parses the monitoring settings object, whose four keys each hold a nested object, into
 * MonitoringConfiguration. No key here is read as a scalar. Each matched key instead hands the
 * same deserializer to that nested type's own document deserializer, which reads the whole nested
 * object before control returns to this loop. Keys can appear in any order or be absent, so each
 * nested configuration is either built or left unset on the builder. correctErrors then runs
 * before build.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonitoringConfigurationDocument(deserializer: Deserializer): MonitoringConfiguration {
    val builder = MonitoringConfiguration.Builder()
    // SerialKind.Struct marks each of these four fields as a nested object rather than a scalar
    // value.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing deserializer lets the nested function open its own struct at the current
                // position. It has to read up to the end of the nested object so that the next
                // findNextFieldIndex sees the following outer key.
                CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.cloudWatchLoggingConfiguration = deserializeCloudWatchLoggingConfigurationDocument(deserializer)
                MANAGEDPERSISTENCEMONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.managedPersistenceMonitoringConfiguration = deserializeManagedPersistenceMonitoringConfigurationDocument(deserializer)
                PROMETHEUSMONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.prometheusMonitoringConfiguration = deserializePrometheusMonitoringConfigurationDocument(deserializer)
                S3MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.s3MonitoringConfiguration = deserializeS3MonitoringConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
