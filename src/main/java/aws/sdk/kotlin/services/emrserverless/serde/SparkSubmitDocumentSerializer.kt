/*
 * Writes a SparkSubmit as a JSON object, using the same three JSON names its reader uses.
 * entryPoint is written directly, while entryPointArguments and sparkSubmitParameters are written
 * only when they are non-null. Keys come out in the order entryPoint, entryPointArguments,
 * sparkSubmitParameters.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.SparkSubmit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a SparkSubmit as one JSON object, leaving out null optional members. */
internal fun serializeSparkSubmitDocument(serializer: Serializer, input: SparkSubmit) {
    val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryPoint"))
    val ENTRYPOINTARGUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPointArguments"))
    val SPARKSUBMITPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sparkSubmitParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYPOINT_DESCRIPTOR)
        field(ENTRYPOINTARGUMENTS_DESCRIPTOR)
        field(SPARKSUBMITPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written without a null check, unlike the two members after it.
        field(ENTRYPOINT_DESCRIPTOR, input.entryPoint)
        // Arguments are written in list order. An empty list gives "entryPointArguments": [].
        input.entryPointArguments?.let { value ->
            listField(ENTRYPOINTARGUMENTS_DESCRIPTOR) { for (el in value) serializeString(el) }
        }
        input.sparkSubmitParameters?.let { field(SPARKSUBMITPARAMETERS_DESCRIPTOR, it) }
    }
}
