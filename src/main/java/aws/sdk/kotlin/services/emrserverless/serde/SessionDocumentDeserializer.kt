/*
 * Reads one Session object from a Deserializer that uses JSON key names and returns it as a
 * Session. A field descriptor is made for each JSON key and registered in one object descriptor.
 * The struct is then walked key by key, and each matched field index is dispatched to a setter on
 * a shared Session.Builder. Nested objects go to the other document deserializers through the same
 * deserializer, timestamps are read as epoch seconds, state goes through SessionState.fromValue,
 * and tags become a string map. Once the object ends, correctErrors runs on the builder and then
 * build produces the result.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Session
import aws.sdk.kotlin.services.emrserverless.model.SessionState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the Session object. Any key missing from the
 * input leaves its builder property untouched. The descriptors are locals, so they are rebuilt on
 * every call.
 */
fun deserializeSessionDocument(deserializer: Deserializer): Session {
    val builder = Session.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key. The when below matches on each
    // descriptor's index, so every descriptor must also be registered in OBJ_DESCRIPTOR.
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BILLEDRESOURCEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("billedResourceUtilization"))
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endedAt"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val IDLESINCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("idleSince"))
    val IDLETIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("idleTimeoutMinutes"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val STATEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TOTALEXECUTIONDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalExecutionDurationSeconds"))
    val TOTALRESOURCEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("totalResourceUtilization"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // Every descriptor that the loop below matches on is registered here; a key whose descriptor
    // is not listed cannot be recognised by the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(BILLEDRESOURCEUTILIZATION_DESCRIPTOR)
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(ENDEDAT_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(IDLESINCE_DESCRIPTOR)
        field(IDLETIMEOUTMINUTES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOTALEXECUTIONDURATIONSECONDS_DESCRIPTOR)
        field(TOTALRESOURCEUTILIZATION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // findNextFieldIndex gives the index of the next known key, null at the end of the object, or
    // some other value for an unrecognised key. For input {"name":"a","extra":1}, name is set,
    // extra is discarded by skipValue, and the following null breaks the loop. Because unknown
    // keys are skipped, extra keys in a response do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested deserializer receives the same deserializer, so it consumes the
                // nested object from the current read position before the loop continues.
                BILLEDRESOURCEUTILIZATION_DESCRIPTOR.index -> builder.billedResourceUtilization = deserializeResourceUtilizationDocument(deserializer)
                CONFIGURATIONOVERRIDES_DESCRIPTOR.index -> builder.configurationOverrides = deserializeSessionConfigurationOverridesDocument(deserializer)
                // The value is read as seconds since the Unix epoch, so a value of 60 becomes one
                // minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                IDLESINCE_DESCRIPTOR.index -> builder.idleSince = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IDLETIMEOUTMINUTES_DESCRIPTOR.index -> builder.idleTimeoutMinutes = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The wire string is read first and then mapped to a SessionState through
                // fromValue.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { SessionState.fromValue(it) }
                STATEDETAILS_DESCRIPTOR.index -> builder.stateDetails = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeMap(TAGS_DESCRIPTOR) {
                    // A fresh map is built for each tags object. If a key repeats, the later value
                    // overwrites the earlier one.
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // A tag whose value is absent or null throws DeserializationException, and
                        // that aborts the whole Session rather than just dropping the one tag.
                        val value1 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }

                        col0[key1] = value1
                    }
                    col0
                }
                TOTALEXECUTIONDURATIONSECONDS_DESCRIPTOR.index -> builder.totalExecutionDurationSeconds = deserializeLong()
                TOTALRESOURCEUTILIZATION_DESCRIPTOR.index -> builder.totalResourceUtilization = deserializeTotalResourceUtilizationDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The null case is the only exit from the loop, and it is reached at the end of
                // the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it sees the final builder state
    // before build creates the Session.
    builder.correctErrors()
    return builder.build()
}
