/*
 * Writes a RetryPolicy as a JSON object. Its keys maxAttempts and maxFailedAttemptsPerHour come
 * from the descriptors and match the names the paired deserializer reads.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.RetryPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRetryPolicyDocument(serializer: Serializer, input: RetryPolicy) {
    val MAX_ATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAttempts"))
    val MAX_FAILED_ATTEMPTS_PER_HOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFailedAttemptsPerHour"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_ATTEMPTS_DESCRIPTOR)
        field(MAX_FAILED_ATTEMPTS_PER_HOUR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a policy with both members null yields an
        // object with no fields. For example, maxAttempts 3 with a null hourly limit gives just
        // maxAttempts: 3.
        input.maxAttempts?.let { field(MAX_ATTEMPTS_DESCRIPTOR, it) }
        input.maxFailedAttemptsPerHour?.let { field(MAX_FAILED_ATTEMPTS_PER_HOUR_DESCRIPTOR, it) }
    }
}
