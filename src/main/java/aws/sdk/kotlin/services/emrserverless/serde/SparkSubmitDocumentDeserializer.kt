/*
 * Reads a SparkSubmit from a JSON object into a builder. entryPoint and sparkSubmitParameters are
 * read as strings, and entryPointArguments is read as a string array collected into a new list.
 * The struct reader reports known members by index in body order, and unknown keys are skipped.
 * The builder is finalized once the object ends.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.SparkSubmit
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a SparkSubmit, skipping unknown members. */
internal fun deserializeSparkSubmitDocument(deserializer: Deserializer): SparkSubmit {
    val builder = SparkSubmit.Builder()
    val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryPoint"))
    val ENTRYPOINTARGUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPointArguments"))
    val SPARKSUBMITPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sparkSubmitParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYPOINT_DESCRIPTOR)
        field(ENTRYPOINTARGUMENTS_DESCRIPTOR)
        field(SPARKSUBMITPARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTRYPOINT_DESCRIPTOR.index -> builder.entryPoint = deserializeString()
                ENTRYPOINTARGUMENTS_DESCRIPTOR.index -> {
                    // Arguments keep their JSON order, so ["--in","a","--out","b"] becomes a
                    // four-element list in that same order.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ENTRYPOINTARGUMENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null argument, as in ["x", null], fails the whole read instead of
                            // being dropped or stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'entryPointArguments'.")
                            col0.add(deserializeString())
                        }
                    }
                    builder.entryPointArguments = col0
                }
                // The parameters are kept as the single string that was sent; they are not split
                // into separate parameters here.
                SPARKSUBMITPARAMETERS_DESCRIPTOR.index -> builder.sparkSubmitParameters = deserializeString()
                // The end of the object. Members that never appeared stay unset in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
