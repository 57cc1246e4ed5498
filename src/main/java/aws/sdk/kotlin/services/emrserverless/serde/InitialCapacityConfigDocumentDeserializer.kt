/*
 * Reads a JSON object into an InitialCapacityConfig through its builder, taking a worker count as
 * a long and a nested worker configuration object. The nested object is handed to
 * deserializeWorkerResourceConfigDocument with the same deserializer, so it consumes that member's
 * whole value before the loop asks for the next field.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.InitialCapacityConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeInitialCapacityConfigDocument(deserializer: Deserializer): InitialCapacityConfig {
    val builder = InitialCapacityConfig.Builder()
    val WORKERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerConfiguration"))
    val WORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("workerCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKERCONFIGURATION_DESCRIPTOR)
        field(WORKERCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                WORKERCONFIGURATION_DESCRIPTOR.index -> builder.workerConfiguration = deserializeWorkerResourceConfigDocument(deserializer)
                WORKERCOUNT_DESCRIPTOR.index -> builder.workerCount = deserializeLong()
                // The loop ends when no fields remain, and unknown members are skipped. A member
                // that is absent leaves its builder property unset before correctErrors and build
                // run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
