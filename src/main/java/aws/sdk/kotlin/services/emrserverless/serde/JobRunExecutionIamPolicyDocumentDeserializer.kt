/*
 * Reads a JobRunExecutionIamPolicy from JSON. The struct reader reports which known member comes
 * next, and a builder is filled to match: policy as a string, and policyArns as a list of strings.
 * Keys not in the descriptor are skipped. The builder is finalized only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.JobRunExecutionIamPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads one JSON object into a JobRunExecutionIamPolicy, skipping unknown members. */
internal fun deserializeJobRunExecutionIamPolicyDocument(deserializer: Deserializer): JobRunExecutionIamPolicy {
    val builder = JobRunExecutionIamPolicy.Builder()
    // These JSON names must match the keys in the body. A key spelt any other way falls into the
    // skip branch, and its member stays unset.
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val POLICYARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policyArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(POLICYARNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                POLICYARNS_DESCRIPTOR.index -> {
                    // A new list is made for each occurrence of the key, so a repeated policyArns
                    // key replaces the earlier list rather than adding to it.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(POLICYARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array, as in ["a", null], aborts the whole
                            // read with this exception instead of adding a null element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'policyArns'.")
                            col0.add(deserializeString())
                        }
                    }
                    builder.policyArns = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
