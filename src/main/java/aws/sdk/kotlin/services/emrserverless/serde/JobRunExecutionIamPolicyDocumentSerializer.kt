/*
 * Writes a JobRunExecutionIamPolicy through the runtime's struct writer. It uses the same two JSON
 * names as its matching reader, so a written object reads back with the same members. Each member
 * is written only when it is non-null, and policyArns becomes a string array in list order.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.JobRunExecutionIamPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a JobRunExecutionIamPolicy as one JSON object, leaving out null optional members. */
internal fun serializeJobRunExecutionIamPolicyDocument(serializer: Serializer, input: JobRunExecutionIamPolicy) {
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val POLICYARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policyArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(POLICYARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        // An empty but non-null list is still written, as "policyArns": []. A null list leaves the
        // key out entirely.
        input.policyArns?.let { value ->
            listField(POLICYARNS_DESCRIPTOR) { for (el in value) serializeString(el) }
        }
    }
}
