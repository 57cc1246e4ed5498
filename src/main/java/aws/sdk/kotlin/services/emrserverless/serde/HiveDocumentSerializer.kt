/*
 * Writes a Hive as a JSON object with two optional members and a query that is always written.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Hive
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a Hive as one JSON object, leaving out null optional members. */
internal fun serializeHiveDocument(serializer: Serializer, input: Hive) {
    val INITQUERYFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("initQueryFile"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameters"))
    val QUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("query"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITQUERYFILE_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(QUERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // initQueryFile and parameters are left out when null rather than written as JSON null.
        input.initQueryFile?.let { field(INITQUERYFILE_DESCRIPTOR, it) }
        input.parameters?.let { field(PARAMETERS_DESCRIPTOR, it) }
        // There is no null check here, so query appears in every output; for example,
        // {"query":"q"} when the other two are null.
        field(QUERY_DESCRIPTOR, input.query)
    }
}
