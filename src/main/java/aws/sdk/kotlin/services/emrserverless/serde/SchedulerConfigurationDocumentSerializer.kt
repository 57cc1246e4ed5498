/*
 * Writes a SchedulerConfiguration as a JSON object with its two integer members, keyed by the
 * names the paired deserializer expects.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.SchedulerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSchedulerConfigurationDocument(serializer: Serializer, input: SchedulerConfiguration) {
    val MAX_CONCURRENT_RUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrentRuns"))
    val QUEUE_TIMEOUT_MINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queueTimeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_CONCURRENT_RUNS_DESCRIPTOR)
        field(QUEUE_TIMEOUT_MINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // queueTimeoutMinutes is written before maxConcurrentRuns, and either one is omitted when
        // null. For instance, maxConcurrentRuns 5 with no timeout produces only maxConcurrentRuns:
        // 5.
        input.queueTimeoutMinutes?.let { field(QUEUE_TIMEOUT_MINUTES_DESCRIPTOR, it) }
        input.maxConcurrentRuns?.let { field(MAX_CONCURRENT_RUNS_DESCRIPTOR, it) }
    }
}
