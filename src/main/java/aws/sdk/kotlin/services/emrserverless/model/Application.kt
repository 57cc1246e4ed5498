/*
 * Holds one EMR Serverless application as an immutable value built through a DSL builder. Callers
 * fill Application.Builder inside the companion invoke block; build() passes the builder to the
 * private constructor. The constructor copies each field and throws IllegalArgumentException for
 * any of the seven required fields left null: applicationId, arn, createdAt, releaseLabel, state,
 * type and updatedAt. The internal correctErrors fills those seven with placeholders first, so a
 * builder run through it builds. toString, hashCode and equals all walk the same 25 fields in the
 * same order.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An application and its settings, state and timestamps.
 */
public class Application private constructor(builder: Builder) {
    /**
     * Required: a null builder value throws here, during construction, with a message naming the
     * field.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    /**
     * Optional fields like this one are copied as-is; null means not set, prints as null, hashes
     * as 0 and is compared with ==.
     */
    public val architecture: Architecture? = builder.architecture
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val autoStartConfiguration: AutoStartConfig? = builder.autoStartConfiguration
    public val autoStopConfiguration: AutoStopConfig? = builder.autoStopConfiguration
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val diskEncryptionConfiguration: DiskEncryptionConfiguration? = builder.diskEncryptionConfiguration
    public val identityCenterConfiguration: IdentityCenterConfiguration? = builder.identityCenterConfiguration
    public val imageConfiguration: ImageConfiguration? = builder.imageConfiguration
    /**
     * The builder's map is assigned without a copy; keys are strings and values are compared by
     * content in equals.
     */
    public val initialCapacity: Map<kotlin.String, InitialCapacityConfig>? = builder.initialCapacity
    public val interactiveConfiguration: InteractiveConfiguration? = builder.interactiveConfiguration
    public val jobLevelCostAllocationConfiguration: JobLevelCostAllocationConfiguration? = builder.jobLevelCostAllocationConfiguration
    public val maximumCapacity: MaximumAllowedResources? = builder.maximumCapacity
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    public val name: kotlin.String? = builder.name
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    public val releaseLabel: kotlin.String = requireNotNull(builder.releaseLabel) { "A non-null value must be provided for releaseLabel" }
    public val runtimeConfiguration: List<Configuration>? = builder.runtimeConfiguration
    public val schedulerConfiguration: SchedulerConfiguration? = builder.schedulerConfiguration
    /**
     * Required; correctErrors fills it with SdkUnknown("no value provided") rather than one of the
     * named states.
     */
    public val state: ApplicationState = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    public val stateDetails: kotlin.String? = builder.stateDetails
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: kotlin.String = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    public val workerTypeSpecifications: Map<kotlin.String, WorkerTypeSpecification>? = builder.workerTypeSpecifications

    public companion object {
        /**
         * Creates a fresh Builder, runs block on it and builds, so the required-field checks fire
         * as soon as the block returns.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Application = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value separated by commas, with no comma after the last; null
     * fields print as null and nested models use their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("Application(")
        append("applicationId=$applicationId,")
        append("architecture=$architecture,")
        append("arn=$arn,")
        append("autoStartConfiguration=$autoStartConfiguration,")
        append("autoStopConfiguration=$autoStopConfiguration,")
        append("createdAt=$createdAt,")
        append("diskEncryptionConfiguration=$diskEncryptionConfiguration,")
        append("identityCenterConfiguration=$identityCenterConfiguration,")
        append("imageConfiguration=$imageConfiguration,")
        append("initialCapacity=$initialCapacity,")
        append("interactiveConfiguration=$interactiveConfiguration,")
        append("jobLevelCostAllocationConfiguration=$jobLevelCostAllocationConfiguration,")
        append("maximumCapacity=$maximumCapacity,")
        append("monitoringConfiguration=$monitoringConfiguration,")
        append("name=$name,")
        append("networkConfiguration=$networkConfiguration,")
        append("releaseLabel=$releaseLabel,")
        append("runtimeConfiguration=$runtimeConfiguration,")
        append("schedulerConfiguration=$schedulerConfiguration,")
        append("state=$state,")
        append("stateDetails=$stateDetails,")
        append("tags=$tags,")
        append("type=$type,")
        append("updatedAt=$updatedAt,")
        append("workerTypeSpecifications=$workerTypeSpecifications")
        append(")")
    }

    /**
     * Combines field hashes with result = 31 * result + h, using 0 for null fields. For example,
     * if applicationId hashes to 5 and architecture is null, the second step gives 31 * 5 + 0 =
     * 155 before arn is folded in. Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (architecture?.hashCode() ?: 0)
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (autoStartConfiguration?.hashCode() ?: 0)
        result = 31 * result + (autoStopConfiguration?.hashCode() ?: 0)
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (diskEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (identityCenterConfiguration?.hashCode() ?: 0)
        result = 31 * result + (imageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (initialCapacity?.hashCode() ?: 0)
        result = 31 * result + (interactiveConfiguration?.hashCode() ?: 0)
        result = 31 * result + (jobLevelCostAllocationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (maximumCapacity?.hashCode() ?: 0)
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel.hashCode())
        result = 31 * result + (runtimeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (schedulerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (state.hashCode())
        result = 31 * result + (stateDetails?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        result = 31 * result + (updatedAt.hashCode())
        result = 31 * result + (workerTypeSpecifications?.hashCode() ?: 0)
        return result
    }

    /**
     * Two applications are equal only if they have the same runtime class and every field matches
     * by ==. These are the same fields hashCode uses, so equal objects hash alike.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Checks the exact runtime class, so the cast that follows cannot fail.
        if (other == null || this::class != other::class) return false

        other as Application

        if (applicationId != other.applicationId) return false
        if (architecture != other.architecture) return false
        if (arn != other.arn) return false
        if (autoStartConfiguration != other.autoStartConfiguration) return false
        if (autoStopConfiguration != other.autoStopConfiguration) return false
        if (createdAt != other.createdAt) return false
        if (diskEncryptionConfiguration != other.diskEncryptionConfiguration) return false
        if (identityCenterConfiguration != other.identityCenterConfiguration) return false
        if (imageConfiguration != other.imageConfiguration) return false
        if (initialCapacity != other.initialCapacity) return false
        if (interactiveConfiguration != other.interactiveConfiguration) return false
        if (jobLevelCostAllocationConfiguration != other.jobLevelCostAllocationConfiguration) return false
        if (maximumCapacity != other.maximumCapacity) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false
        if (name != other.name) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (releaseLabel != other.releaseLabel) return false
        if (runtimeConfiguration != other.runtimeConfiguration) return false
        if (schedulerConfiguration != other.schedulerConfiguration) return false
        if (state != other.state) return false
        if (stateDetails != other.stateDetails) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        if (updatedAt != other.updatedAt) return false
        if (workerTypeSpecifications != other.workerTypeSpecifications) return false

        return true
    }

    /**
     * Mutable holder for every field, all null to start; validation happens only in the
     * Application constructor when build() runs.
     */
    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var architecture: Architecture? = null
        public var arn: kotlin.String? = null
        public var autoStartConfiguration: AutoStartConfig? = null
        public var autoStopConfiguration: AutoStopConfig? = null
        public var createdAt: Instant? = null
        public var diskEncryptionConfiguration: DiskEncryptionConfiguration? = null
        public var identityCenterConfiguration: IdentityCenterConfiguration? = null
        public var imageConfiguration: ImageConfiguration? = null
        public var initialCapacity: Map<kotlin.String, InitialCapacityConfig>? = null
        public var interactiveConfiguration: InteractiveConfiguration? = null
        public var jobLevelCostAllocationConfiguration: JobLevelCostAllocationConfiguration? = null
        public var maximumCapacity: MaximumAllowedResources? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null
        public var name: kotlin.String? = null
        public var networkConfiguration: NetworkConfiguration? = null
        public var releaseLabel: kotlin.String? = null
        public var runtimeConfiguration: List<Configuration>? = null
        public var schedulerConfiguration: SchedulerConfiguration? = null
        public var state: ApplicationState? = null
        public var stateDetails: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var type: kotlin.String? = null
        public var updatedAt: Instant? = null
        public var workerTypeSpecifications: Map<kotlin.String, WorkerTypeSpecification>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Application = Application(this)

        /**
         * Replaces each null required field with a placeholder so build() does not throw. Strings
         * become empty, both instants become Instant.fromEpochSeconds(0), and state becomes
         * SdkUnknown("no value provided"). Fields already set and all optional fields are left
         * untouched. The same builder is returned for chaining, as in
         * builder.correctErrors().build().
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (releaseLabel == null) releaseLabel = ""
            if (state == null) state = ApplicationState.SdkUnknown("no value provided")
            if (type == null) type = ""
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
