/*
 * Reads a JSON object into a SchedulerConfiguration. It pulls the integer members
 * maxConcurrentRuns and queueTimeoutMinutes into a builder as their fields are met, then builds
 * the result.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.SchedulerConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchedulerConfigurationDocument(deserializer: Deserializer): SchedulerConfiguration {
    val builder = SchedulerConfiguration.Builder()
    val MAX_CONCURRENT_RUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrentRuns"))
    val QUEUE_TIMEOUT_MINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queueTimeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_CONCURRENT_RUNS_DESCRIPTOR)
        field(QUEUE_TIMEOUT_MINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each loop turn reads one key. A matching index stores its integer, a null index
            // marks the end of the object, and any other key is skipped. For example,
            // {"queueTimeoutMinutes":30,"extra":1} sets only queueTimeoutMinutes to 30.
            when (findNextFieldIndex()) {
                MAX_CONCURRENT_RUNS_DESCRIPTOR.index -> builder.maxConcurrentRuns = deserializeInt()
                QUEUE_TIMEOUT_MINUTES_DESCRIPTOR.index -> builder.queueTimeoutMinutes = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, whichever members were set.
    return builder.correctErrors().build()
}
