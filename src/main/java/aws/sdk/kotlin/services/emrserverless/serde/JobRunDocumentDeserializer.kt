/*
 * Reads one JSON object describing a job run into a JobRun through the Smithy serde Deserializer.
 * The function first builds a field descriptor for each JSON key and registers them all in one
 * object descriptor. It then loops over the object's keys and uses the index the deserializer
 * reports to choose a branch. Scalars are read inline, nested structures go to other
 * deserialize...Document functions that share the same deserializer, and the two maps are read
 * entry by entry. After the loop the builder is corrected and built, so keys missing from the
 * input stay unset rather than failing.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.JobRun
import aws.sdk.kotlin.services.emrserverless.model.JobRunMode
import aws.sdk.kotlin.services.emrserverless.model.JobRunState
import aws.sdk.kotlin.services.emrserverless.model.WorkerTypeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of the object and reads the whole object,
 * nested values included, so the caller's stream ends up just past it.
 */
internal fun deserializeJobRunDocument(deserializer: Deserializer): JobRun {
    // Fields are assigned in whatever order their keys appear, and a key repeated in the input
    // leaves the last value read.
    val builder = JobRun.Builder()
    // Each descriptor pairs the exact JSON key with the kind of value expected there; these are
    // locals, rebuilt on every call.
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ATTEMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("attempt"))
    // Only the kind is declared here; the wire format of each timestamp is chosen where it is read
    // below.
    val ATTEMPTCREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("attemptCreatedAt"))
    val ATTEMPTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("attemptUpdatedAt"))
    val BILLEDRESOURCEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("billedResourceUtilization"))
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val EXECUTIONIAMPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionIamPolicy"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    // The Long or Integer kind here matches the deserializeLong or deserializeInt call in that
    // field's branch.
    val EXECUTIONTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("executionTimeoutMinutes"))
    val IMAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageConfiguration"))
    val JOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDriver"))
    val JOBRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobRunId"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val QUEUEDDURATIONMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("queuedDurationMilliseconds"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    val RETRYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryPolicy"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val STATEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateDetails"))
    // Both Map-kind descriptors are also passed to deserializeMap below, which reads their
    // entries.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TOTALEXECUTIONDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalExecutionDurationSeconds"))
    val TOTALRESOURCEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("totalResourceUtilization"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val WORKERTYPESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("workerTypeSpecifications"))
    // Registering a descriptor with field() gives it its index in registration order:
    // applicationId gets 0, arn gets 1, and workerTypeSpecifications gets 29. The when branches
    // match on these indices, so a new field needs a descriptor, a field() call here and its own
    // branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ATTEMPT_DESCRIPTOR)
        field(ATTEMPTCREATEDAT_DESCRIPTOR)
        field(ATTEMPTUPDATEDAT_DESCRIPTOR)
        field(BILLEDRESOURCEUTILIZATION_DESCRIPTOR)
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(EXECUTIONIAMPOLICY_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(EXECUTIONTIMEOUTMINUTES_DESCRIPTOR)
        field(IMAGECONFIGURATION_DESCRIPTOR)
        field(JOBDRIVER_DESCRIPTOR)
        field(JOBRUNID_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(QUEUEDDURATIONMILLISECONDS_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(RETRYPOLICY_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOTALEXECUTIONDURATIONSECONDS_DESCRIPTOR)
        field(TOTALRESOURCEUTILIZATION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(WORKERTYPESPECIFICATIONS_DESCRIPTOR)
    }
    // Inside this lambda the receiver is a field iterator, so findNextFieldIndex,
    // deserializeString and skipValue act on the current object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when leave the while loop, because a plain
        // break there would be ambiguous.
        loop@while(true) {
            // A key with no registered descriptor gets an index that matches no branch, so it
            // falls to else, and null means the object has no keys left.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ATTEMPT_DESCRIPTOR.index -> builder.attempt = deserializeInt()
                // EPOCH_SECONDS reads the value as seconds since the epoch, so 90.5 becomes an
                // instant 90.5 seconds after it; the other timestamp branches use the same format.
                ATTEMPTCREATEDAT_DESCRIPTOR.index -> builder.attemptCreatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ATTEMPTUPDATEDAT_DESCRIPTOR.index -> builder.attemptUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The outer deserializer is passed so the nested function can open its own struct
                // at the current position and return once it ends.
                BILLEDRESOURCEUTILIZATION_DESCRIPTOR.index -> builder.billedResourceUtilization = deserializeResourceUtilizationDocument(deserializer)
                CONFIGURATIONOVERRIDES_DESCRIPTOR.index -> builder.configurationOverrides = deserializeConfigurationOverridesDocument(deserializer)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONIAMPOLICY_DESCRIPTOR.index -> builder.executionIamPolicy = deserializeJobRunExecutionIamPolicyDocument(deserializer)
                EXECUTIONROLE_DESCRIPTOR.index -> builder.executionRole = deserializeString()
                EXECUTIONTIMEOUTMINUTES_DESCRIPTOR.index -> builder.executionTimeoutMinutes = deserializeLong()
                IMAGECONFIGURATION_DESCRIPTOR.index -> builder.imageConfiguration = deserializeImageConfigurationDocument(deserializer)
                JOBDRIVER_DESCRIPTOR.index -> builder.jobDriver = deserializeJobDriverDocument(deserializer)
                JOBRUNID_DESCRIPTOR.index -> builder.jobRunId = deserializeString()
                // The mode string goes to JobRunMode.fromValue.
                MODE_DESCRIPTOR.index -> builder.mode = deserializeString().let { JobRunMode.fromValue(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                QUEUEDDURATIONMILLISECONDS_DESCRIPTOR.index -> builder.queuedDurationMilliseconds = deserializeLong()
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                RETRYPOLICY_DESCRIPTOR.index -> builder.retryPolicy = deserializeRetryPolicyDocument(deserializer)
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Same handling as mode: the string goes to JobRunState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { JobRunState.fromValue(it) }
                STATEDETAILS_DESCRIPTOR.index -> builder.stateDetails = deserializeString()
                // deserializeMap opens the JSON object, and entries are copied in input order into
                // a fresh mutable map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // nextHasValue is false for a JSON null value, and throwing here aborts
                        // the whole JobRun rather than dropping that one tag.
                        val value1 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        // A repeated key overwrites the earlier entry, so {"a":"1","a":"2"} yields
                        // a:2.
                        col0[key1] = value1
                    }
                    // An empty JSON object yields an empty map, not null, so present-but-empty
                    // tags differ from absent tags.
                    col0
                }
                TOTALEXECUTIONDURATIONSECONDS_DESCRIPTOR.index -> builder.totalExecutionDurationSeconds = deserializeInt()
                TOTALRESOURCEUTILIZATION_DESCRIPTOR.index -> builder.totalResourceUtilization = deserializeTotalResourceUtilizationDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Same entry loop as tags, but each value is a nested structure read through the
                // outer deserializer.
                WORKERTYPESPECIFICATIONS_DESCRIPTOR.index -> builder.workerTypeSpecifications = deserializer.deserializeMap(WORKERTYPESPECIFICATIONS_DESCRIPTOR) {
                    val col2 = mutableMapOf<String, WorkerTypeSpecification>()
                    while (hasNextEntry()) {
                        val key3 = key()
                        // A null specification also throws, so one bad worker type fails the whole
                        // read.
                        val value3 = if (nextHasValue()) deserializeWorkerTypeSpecificationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'workerTypeSpecifications'.")
                        col2[key3] = value3
                    }
                    col2
                }
                // Ending the loop here lets deserializeStruct close the object before control
                // returns below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed and before build(), so it sees the final builder
    // values.
    builder.correctErrors()
    // Fields never seen in the input are passed to build() unset.
    return builder.build()
}
