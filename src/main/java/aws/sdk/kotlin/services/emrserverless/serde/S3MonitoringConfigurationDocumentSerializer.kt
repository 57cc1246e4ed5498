/*
 * Writes an S3MonitoringConfiguration as a JSON object, putting its two string members under the
 * same keys the paired deserializer reads.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.S3MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3MonitoringConfigurationDocument(serializer: Serializer, input: S3MonitoringConfiguration) {
    val ENCRYPTION_KEY_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val LOG_URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTION_KEY_ARN_DESCRIPTOR)
        field(LOG_URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are emitted in call order, logUri before encryptionKeyArn, regardless of their
        // order in OBJ_DESCRIPTOR. A null member is left out entirely rather than written as JSON
        // null.
        input.logUri?.let { field(LOG_URI_DESCRIPTOR, it) }
        input.encryptionKeyArn?.let { field(ENCRYPTION_KEY_ARN_DESCRIPTOR, it) }
    }
}
