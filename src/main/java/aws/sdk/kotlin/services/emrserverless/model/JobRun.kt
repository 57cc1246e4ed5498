/*
 * Holds one job run as an immutable value built through a nested mutable Builder. Callers write
 * JobRun { ... }, and the companion invoke runs that block on a fresh Builder and then calls
 * build(), which passes the builder to the private constructor. The constructor reads every
 * builder field in declaration order. The eleven fields typed as non-null go through
 * requireNotNull, so building throws IllegalArgumentException when any of them is left unset. The
 * internal correctErrors fills exactly those eleven with defaults beforehand, so a build() after
 * it succeeds; toString, hashCode and equals all cover the same thirty fields in the same order.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A job run and its driver, settings, state and timestamps.
 */
public class JobRun private constructor(builder: Builder) {
    /**
     * Required field: requireNotNull throws IllegalArgumentException with this message when the
     * builder left it null. Properties initialize top to bottom, so the first missing required
     * field in declaration order is the one reported; with both applicationId and arn unset, the
     * message names applicationId.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * Optional fields like this one are taken from the builder as they are, so null stays null and
     * the constructor never rejects them.
     */
    public val attempt: kotlin.Int? = builder.attempt
    public val attemptCreatedAt: Instant? = builder.attemptCreatedAt
    public val attemptUpdatedAt: Instant? = builder.attemptUpdatedAt
    public val billedResourceUtilization: ResourceUtilization? = builder.billedResourceUtilization
    public val configurationOverrides: ConfigurationOverrides? = builder.configurationOverrides
    /**
     * Required timestamp; when it is missing, correctErrors supplies the epoch start,
     * Instant.fromEpochSeconds(0).
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val createdBy: kotlin.String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }
    public val endedAt: Instant? = builder.endedAt
    public val executionIamPolicy: JobRunExecutionIamPolicy? = builder.executionIamPolicy
    public val executionRole: kotlin.String = requireNotNull(builder.executionRole) { "A non-null value must be provided for executionRole" }
    public val executionTimeoutMinutes: kotlin.Long? = builder.executionTimeoutMinutes
    public val imageConfiguration: ImageConfiguration? = builder.imageConfiguration
    public val jobDriver: JobDriver = requireNotNull(builder.jobDriver) { "A non-null value must be provided for jobDriver" }
    public val jobRunId: kotlin.String = requireNotNull(builder.jobRunId) { "A non-null value must be provided for jobRunId" }
    public val mode: JobRunMode? = builder.mode
    public val name: kotlin.String? = builder.name
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    public val queuedDurationMilliseconds: kotlin.Long? = builder.queuedDurationMilliseconds
    public val releaseLabel: kotlin.String = requireNotNull(builder.releaseLabel) { "A non-null value must be provided for releaseLabel" }
    public val retryPolicy: RetryPolicy? = builder.retryPolicy
    public val startedAt: Instant? = builder.startedAt
    /**
     * Required; when correctErrors fills it, it becomes JobRunState.SdkUnknown carrying the text
     * no value provided instead of one of the known states, so a when over state reaches its
     * SdkUnknown branch.
     */
    public val state: JobRunState = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    public val stateDetails: kotlin.String = requireNotNull(builder.stateDetails) { "A non-null value must be provided for stateDetails" }
    /**
     * Stored as the builder held it; equals and hashCode defer to the map's own equals and
     * hashCode, which for a Map compare entries rather than identity.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val totalExecutionDurationSeconds: kotlin.Int? = builder.totalExecutionDurationSeconds
    public val totalResourceUtilization: TotalResourceUtilization? = builder.totalResourceUtilization
    public val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    public val workerTypeSpecifications: Map<kotlin.String, WorkerTypeSpecification>? = builder.workerTypeSpecifications

    public companion object {
        /**
         * Entry point of the builder DSL: JobRun { applicationId = "a"; ... } creates a Builder,
         * applies the block to it, then builds. Assignments inside the block only set builder
         * vars, so the last write to a field wins, and validation happens once, at build().
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobRun = Builder().apply(block).build()
    }

    /**
     * Produces JobRun(applicationId=...,arn=...,...,workerTypeSpecifications=...) with every field
     * in declaration order, commas and no spaces between pairs, and null printed as null; nested
     * values render through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("JobRun(")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("attempt=$attempt,")
        append("attemptCreatedAt=$attemptCreatedAt,")
        append("attemptUpdatedAt=$attemptUpdatedAt,")
        append("billedResourceUtilization=$billedResourceUtilization,")
        append("configurationOverrides=$configurationOverrides,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("endedAt=$endedAt,")
        append("executionIamPolicy=$executionIamPolicy,")
        append("executionRole=$executionRole,")
        append("executionTimeoutMinutes=$executionTimeoutMinutes,")
        append("imageConfiguration=$imageConfiguration,")
        append("jobDriver=$jobDriver,")
        append("jobRunId=$jobRunId,")
        append("mode=$mode,")
        append("name=$name,")
        append("networkConfiguration=$networkConfiguration,")
        append("queuedDurationMilliseconds=$queuedDurationMilliseconds,")
        append("releaseLabel=$releaseLabel,")
        append("retryPolicy=$retryPolicy,")
        append("startedAt=$startedAt,")
        append("state=$state,")
        append("stateDetails=$stateDetails,")
        append("tags=$tags,")
        append("totalExecutionDurationSeconds=$totalExecutionDurationSeconds,")
        append("totalResourceUtilization=$totalResourceUtilization,")
        append("updatedAt=$updatedAt,")
        append("workerTypeSpecifications=$workerTypeSpecifications")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, a null optional field
     * contributing 0, and Int arithmetic wraps on overflow without error. When every optional
     * field is null, those steps only multiply the running result by 31. Any field added to equals
     * must be added here too, so that equal runs keep equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (attempt?.hashCode() ?: 0)
        result = 31 * result + (attemptCreatedAt?.hashCode() ?: 0)
        result = 31 * result + (attemptUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (billedResourceUtilization?.hashCode() ?: 0)
        result = 31 * result + (configurationOverrides?.hashCode() ?: 0)
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (createdBy.hashCode())
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (executionIamPolicy?.hashCode() ?: 0)
        result = 31 * result + (executionRole.hashCode())
        result = 31 * result + (executionTimeoutMinutes?.hashCode() ?: 0)
        result = 31 * result + (imageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (jobDriver.hashCode())
        result = 31 * result + (jobRunId.hashCode())
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (queuedDurationMilliseconds?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel.hashCode())
        result = 31 * result + (retryPolicy?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (state.hashCode())
        result = 31 * result + (stateDetails.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (totalExecutionDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (totalResourceUtilization?.hashCode() ?: 0)
        result = 31 * result + (updatedAt.hashCode())
        result = 31 * result + (workerTypeSpecifications?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only to another JobRun of exactly the same runtime class whose thirty fields are all
     * pairwise equal by ==, which treats two nulls as equal; the first differing field returns
     * false without checking the rest.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds; it smart-casts other so its fields
        // can be read.
        other as JobRun

        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (attempt != other.attempt) return false
        if (attemptCreatedAt != other.attemptCreatedAt) return false
        if (attemptUpdatedAt != other.attemptUpdatedAt) return false
        if (billedResourceUtilization != other.billedResourceUtilization) return false
        if (configurationOverrides != other.configurationOverrides) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (endedAt != other.endedAt) return false
        if (executionIamPolicy != other.executionIamPolicy) return false
        if (executionRole != other.executionRole) return false
        if (executionTimeoutMinutes != other.executionTimeoutMinutes) return false
        if (imageConfiguration != other.imageConfiguration) return false
        if (jobDriver != other.jobDriver) return false
        if (jobRunId != other.jobRunId) return false
        if (mode != other.mode) return false
        if (name != other.name) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (queuedDurationMilliseconds != other.queuedDurationMilliseconds) return false
        if (releaseLabel != other.releaseLabel) return false
        if (retryPolicy != other.retryPolicy) return false
        if (startedAt != other.startedAt) return false
        if (state != other.state) return false
        if (stateDetails != other.stateDetails) return false
        if (tags != other.tags) return false
        if (totalExecutionDurationSeconds != other.totalExecutionDurationSeconds) return false
        if (totalResourceUtilization != other.totalResourceUtilization) return false
        if (updatedAt != other.updatedAt) return false
        if (workerTypeSpecifications != other.workerTypeSpecifications) return false

        return true
    }

    /**
     * Mutable holder for every field, all starting null, so a builder can be filled in any order
     * or only partly; only build() enforces the required fields.
     */
    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var attempt: kotlin.Int? = null
        public var attemptCreatedAt: Instant? = null
        public var attemptUpdatedAt: Instant? = null
        public var billedResourceUtilization: ResourceUtilization? = null
        public var configurationOverrides: ConfigurationOverrides? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var endedAt: Instant? = null
        public var executionIamPolicy: JobRunExecutionIamPolicy? = null
        public var executionRole: kotlin.String? = null
        public var executionTimeoutMinutes: kotlin.Long? = null
        public var imageConfiguration: ImageConfiguration? = null
        public var jobDriver: JobDriver? = null
        public var jobRunId: kotlin.String? = null
        public var mode: JobRunMode? = null
        public var name: kotlin.String? = null
        public var networkConfiguration: NetworkConfiguration? = null
        public var queuedDurationMilliseconds: kotlin.Long? = null
        public var releaseLabel: kotlin.String? = null
        public var retryPolicy: RetryPolicy? = null
        public var startedAt: Instant? = null
        public var state: JobRunState? = null
        public var stateDetails: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var totalExecutionDurationSeconds: kotlin.Int? = null
        public var totalResourceUtilization: TotalResourceUtilization? = null
        public var updatedAt: Instant? = null
        public var workerTypeSpecifications: Map<kotlin.String, WorkerTypeSpecification>? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call constructs a new JobRun from the current builder values, so one builder can
         * build several runs, and later reassignments of builder fields do not change runs already
         * built.
         */
        @PublishedApi
        internal fun build(): JobRun = JobRun(this)

        /**
         * Replaces null in each field the constructor requires with a default: an empty string for
         * the string fields, Instant.fromEpochSeconds(0) for the timestamps, JobDriver.SdkUnknown
         * and JobRunState.SdkUnknown. Fields already set and all optional fields are left alone,
         * so a following build() passes its requireNotNull checks. It returns the same builder for
         * chaining.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (executionRole == null) executionRole = ""
            if (jobDriver == null) jobDriver = JobDriver.SdkUnknown
            if (jobRunId == null) jobRunId = ""
            if (releaseLabel == null) releaseLabel = ""
            // Unlike the object default above, this is a fresh data instance; it equals any other
            // JobRunState.SdkUnknown with the same text.
            if (state == null) state = JobRunState.SdkUnknown("no value provided")
            if (stateDetails == null) stateDetails = ""
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
