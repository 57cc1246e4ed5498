/*
 * Writes an InitialCapacityConfig as a JSON object, emitting workerCount as a long and delegating
 * workerConfiguration to serializeWorkerResourceConfigDocument as a nested object.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.InitialCapacityConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeInitialCapacityConfigDocument(serializer: Serializer, input: InitialCapacityConfig) {
    val WORKERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workerConfiguration"))
    val WORKERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("workerCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKERCONFIGURATION_DESCRIPTOR)
        field(WORKERCOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // workerCount is written with no null check, so every output includes it.
        field(WORKERCOUNT_DESCRIPTOR, input.workerCount)
        // The function reference writes the worker configuration's own members inside the nested
        // object. When workerConfiguration is null, the member is omitted entirely.
        input.workerConfiguration?.let { field(WORKERCONFIGURATION_DESCRIPTOR, it, ::serializeWorkerResourceConfigDocument) }
    }
}
