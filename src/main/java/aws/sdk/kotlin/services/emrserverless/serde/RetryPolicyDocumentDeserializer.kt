/*
 * Reads a JSON object into a RetryPolicy. It builds descriptors for the two integer members, walks
 * the object's fields one at a time, and copies each recognised value into a builder before
 * building the result.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.RetryPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetryPolicyDocument(deserializer: Deserializer): RetryPolicy {
    val builder = RetryPolicy.Builder()
    // The descriptors are made fresh on every call. The index each one gets inside OBJ_DESCRIPTOR
    // is what the when below matches against.
    val MAX_ATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAttempts"))
    val MAX_FAILED_ATTEMPTS_PER_HOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFailedAttemptsPerHour"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_ATTEMPTS_DESCRIPTOR)
        field(MAX_FAILED_ATTEMPTS_PER_HOUR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. Any key other than maxAttempts or maxFailedAttemptsPerHour has its value
            // skipped, so unknown fields do not stop the read.
            when (findNextFieldIndex()) {
                MAX_ATTEMPTS_DESCRIPTOR.index -> builder.maxAttempts = deserializeInt()
                MAX_FAILED_ATTEMPTS_PER_HOUR_DESCRIPTOR.index -> builder.maxFailedAttemptsPerHour = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // No assignment is made for a member absent from the input, and correctErrors is applied to
    // the builder before build.
    return builder.correctErrors().build()
}
