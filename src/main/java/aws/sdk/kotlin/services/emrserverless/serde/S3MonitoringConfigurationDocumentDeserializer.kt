/*
 * Reads a JSON object into an S3MonitoringConfiguration. It matches the encryptionKeyArn and
 * logUri keys by descriptor index and stores their string values on a builder, which is built once
 * the object ends.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.S3MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3MonitoringConfigurationDocument(deserializer: Deserializer): S3MonitoringConfiguration {
    val builder = S3MonitoringConfiguration.Builder()
    val ENCRYPTION_KEY_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val LOG_URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTION_KEY_ARN_DESCRIPTOR)
        field(LOG_URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields may arrive in any order, because each is matched by index rather than
            // position. A null index means the object is exhausted and breaks the loop.
            // Unrecognised keys have their value skipped rather than causing a failure.
            when (findNextFieldIndex()) {
                ENCRYPTION_KEY_ARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                LOG_URI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Members missing from the input get no assignment, and correctErrors runs on the builder
    // before build.
    return builder.correctErrors().build()
}
