/*
 * Builds an EMR Serverless Application from one JSON object by reading it field by field through a
 * Smithy Deserializer. Each call first sets up field descriptors that pair each JSON member name
 * with a serial kind and register it in an object descriptor. A loop then asks for the next known
 * field's index and sends it to a reader for a string, enum, timestamp, nested struct, map or
 * list. Each reader stores its result in a shared Application.Builder. Nested helpers get the same
 * deserializer, so they read on from the current stream position, and the builder is finished only
 * after the object ends.
 */
package aws.sdk.kotlin.services.emrserverless.serde

import aws.sdk.kotlin.services.emrserverless.model.Application
import aws.sdk.kotlin.services.emrserverless.model.ApplicationState
import aws.sdk.kotlin.services.emrserverless.model.Architecture
import aws.sdk.kotlin.services.emrserverless.model.Configuration
import aws.sdk.kotlin.services.emrserverless.model.InitialCapacityConfig
import aws.sdk.kotlin.services.emrserverless.model.WorkerTypeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads exactly one JSON object from the deserializer's current position and returns the built
 * Application, or throws DeserializationException when a map value or list element inside it is
 * null.
 */
fun deserializeApplicationDocument(deserializer: Deserializer): Application {
    val builder = Application.Builder()
    // Each descriptor is rebuilt on every call, and its SerialKind tells the deserializer what
    // shape of value to expect. The JsonSerialName must match the wire member name exactly,
    // because lookup goes by that name.
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("applicationId"))
    val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("architecture"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("arn"))
    val AUTOSTARTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("autoStartConfiguration"))
    val AUTOSTOPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("autoStopConfiguration"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("createdAt"))
    val DISKENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("diskEncryptionConfiguration"))
    val IDENTITYCENTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("identityCenterConfiguration"))
    val IMAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("imageConfiguration"))
    val INITIALCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("initialCapacity"))
    val INTERACTIVECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("interactiveConfiguration"))
    val JOBLEVELCOSTALLOCATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("jobLevelCostAllocationConfiguration"))
    val MAXIMUMCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("maximumCapacity"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("monitoringConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("name"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("networkConfiguration"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("releaseLabel"))
    val RUNTIMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("runtimeConfiguration"))
    val SCHEDULERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("schedulerConfiguration"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("state"))
    val STATEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("stateDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("type"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("updatedAt"))
    val WORKERTYPESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("workerTypeSpecifications"))
    // Registering the descriptors in the object descriptor gives each one the index that
    // findNextFieldIndex reports and that the when branches below compare against. A descriptor
    // left out here would never be matched, and its member would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARCHITECTURE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(AUTOSTARTCONFIGURATION_DESCRIPTOR)
        field(AUTOSTOPCONFIGURATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DISKENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR)
        field(IMAGECONFIGURATION_DESCRIPTOR)
        field(INITIALCAPACITY_DESCRIPTOR)
        field(INTERACTIVECONFIGURATION_DESCRIPTOR)
        field(JOBLEVELCOSTALLOCATIONCONFIGURATION_DESCRIPTOR)
        field(MAXIMUMCAPACITY_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
        field(SCHEDULERCONFIGURATION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(WORKERTYPESPECIFICATIONS_DESCRIPTOR)
    }
    // Inside this block the deserializer is in struct mode. The receiver supplies
    // findNextFieldIndex, deserializeString and skipValue for the object being read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Returns the index of the next recognised member and null once the object is closed.
            // A member that has a name but no descriptor falls to the else branch and is skipped.
            // If a name appears twice, the later value overwrites the earlier one on the builder.
            when(findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // The raw string is converted to the Architecture enum here, not stored as text,
                // so callers get a typed value.
                ARCHITECTURE_DESCRIPTOR.index -> builder.architecture = Architecture.fromValue(deserializeString())
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested struct helpers share the outer deserializer and consume their whole
                // sub-object before control returns to this loop.
                AUTOSTARTCONFIGURATION_DESCRIPTOR.index -> builder.autoStartConfiguration = deserializeAutoStartConfigDocument(deserializer)
                AUTOSTOPCONFIGURATION_DESCRIPTOR.index -> builder.autoStopConfiguration = deserializeAutoStopConfigDocument(deserializer)
                // createdAt and updatedAt are read as numeric epoch-seconds timestamps, not as
                // date strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DISKENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.diskEncryptionConfiguration = deserializeDiskEncryptionConfigurationDocument(deserializer)
                IDENTITYCENTERCONFIGURATION_DESCRIPTOR.index -> builder.identityCenterConfiguration = deserializeIdentityCenterConfigurationDocument(deserializer)
                IMAGECONFIGURATION_DESCRIPTOR.index -> builder.imageConfiguration = deserializeImageConfigurationDocument(deserializer)
                // Builds a fresh map for initialCapacity. Each entry's key is read before its
                // value. A null value, such as a key mapped to JSON null, aborts the whole
                // Application with an exception instead of dropping that key. A repeated key keeps
                // the last value.
                INITIALCAPACITY_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, InitialCapacityConfig>()
                    deserializer.deserializeMap(INITIALCAPACITY_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val key1 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'initialCapacity'.")
                            val value0 = deserializeInitialCapacityConfigDocument(deserializer)
                            col0[key1] = value0
                        }
                    }
                    // The map is assigned only after every entry is read, so the builder never
                    // holds a partial map. An empty JSON object gives an empty map, not null.
                    builder.initialCapacity = col0
                }
                INTERACTIVECONFIGURATION_DESCRIPTOR.index -> builder.interactiveConfiguration = deserializeInteractiveConfigurationDocument(deserializer)
                JOBLEVELCOSTALLOCATIONCONFIGURATION_DESCRIPTOR.index -> builder.jobLevelCostAllocationConfiguration = deserializeJobLevelCostAllocationConfigurationDocument(deserializer)
                MAXIMUMCAPACITY_DESCRIPTOR.index -> builder.maximumCapacity = deserializeMaximumAllowedResourcesDocument(deserializer)
                MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.monitoringConfiguration = deserializeMonitoringConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                // The runtimeConfiguration list keeps wire order: element 0 on the wire becomes
                // col0[0]. A null element throws, just as a null map value does above.
                RUNTIMECONFIGURATION_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Configuration>()
                    deserializer.deserializeList(RUNTIMECONFIGURATION_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'runtimeConfiguration'.")
                            val el0 = deserializeConfigurationDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array sets an empty list, while a missing member leaves the
                    // builder's runtimeConfiguration untouched.
                    builder.runtimeConfiguration = col0
                }
                SCHEDULERCONFIGURATION_DESCRIPTOR.index -> builder.schedulerConfiguration = deserializeSchedulerConfigurationDocument(deserializer)
                // state is turned into the ApplicationState enum. stateDetails, on the next line,
                // stays free text.
                STATE_DESCRIPTOR.index -> builder.state = ApplicationState.fromValue(deserializeString())
                STATEDETAILS_DESCRIPTOR.index -> builder.stateDetails = deserializeString()
                // tags values are plain strings, read directly with deserializeString, so no
                // nested helper is involved. For example, {"team":"a","env":null} fails on "env"
                // after "team" has been read.
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val key1 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val value0 = deserializeString()
                            col0[key1] = value0
                        }
                    }
                    builder.tags = col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // workerTypeSpecifications follows the same map pattern as initialCapacity, but
                // each value is parsed by the WorkerTypeSpecification helper.
                WORKERTYPESPECIFICATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, WorkerTypeSpecification>()
                    deserializer.deserializeMap(WORKERTYPESPECIFICATIONS_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val key1 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'workerTypeSpecifications'.")
                            val value0 = deserializeWorkerTypeSpecificationDocument(deserializer)
                            col0[key1] = value0
                        }
                    }
                    builder.workerTypeSpecifications = col0
                }
                // A null index means the closing brace was reached. The labelled break leaves the
                // while loop rather than just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs once, after every member has been read, so it sees the full set of parsed values
        // before the object is built.
        builder.correctErrors()
        // This return leaves deserializeApplicationDocument itself from inside the struct lambda,
        // handing back the built Application.
        return builder.build()
    }
}
