package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The session information, for example the ID, name, and ARN.
 */
public class Session private constructor(builder: Builder) {
    /**
     * The ID of the application for this session.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    /**
     * The ARN of the session.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The resource utilization (vCPU, memory, or storage) billed for the session.
     */
    public val billedResourceUtilization: aws.sdk.kotlin.services.emrserverless.model.ResourceUtilization? = builder.billedResourceUtilization

    /**
     * The configuration overrides for the session.
     */
    public val configurationOverrides: aws.sdk.kotlin.services.emrserverless.model.SessionConfigurationOverrides? = builder.configurationOverrides

    /**
     * The date and time when the session was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * The principal that created the session.
     */
    public val createdBy: kotlin.String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }

    /**
     * The date and time when the session ended.
     */
    public val endedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.endedAt

    /**
     * The execution role ARN.
     */
    public val executionRoleArn: kotlin.String = requireNotNull(builder.executionRoleArn) { "A non-null value must be provided for executionRoleArn" }

    /**
     * The date and time since the session has been idle.
     */
    public val idleSince: aws.smithy.kotlin.runtime.time.Instant? = builder.idleSince

    /**
     * The idle timeout of the session, in minutes.
     */
    public val idleTimeoutMinutes: kotlin.Long? = builder.idleTimeoutMinutes

    /**
     * The name of the session.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The network configuration for the session.
     */
    public val networkConfiguration: aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration? = builder.networkConfiguration

    /**
     * The release label of the session.
     */
    public val releaseLabel: kotlin.String = requireNotNull(builder.releaseLabel) { "A non-null value must be provided for releaseLabel" }

    /**
     * The ID of the session.
     */
    public val sessionId: kotlin.String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    /**
     * The date and time when the session started.
     */
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    /**
     * The state of the session.
     */
    public val state: aws.sdk.kotlin.services.emrserverless.model.SessionState = requireNotNull(builder.state) { "A non-null value must be provided for state" }

    /**
     * The state details of the session.
     */
    public val stateDetails: kotlin.String = requireNotNull(builder.stateDetails) { "A non-null value must be provided for stateDetails" }

    /**
     * The tags assigned to the session.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The total execution duration of the session, in seconds.
     */
    public val totalExecutionDurationSeconds: kotlin.Long? = builder.totalExecutionDurationSeconds

    /**
     * The total resource utilization of the session.
     */
    public val totalResourceUtilization: aws.sdk.kotlin.services.emrserverless.model.TotalResourceUtilization? = builder.totalResourceUtilization

    /**
     * The date and time when the session was updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Builds from an empty builder, so the block must set every required field or the build
         * throws IllegalArgumentException.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.emrserverless.model.Session.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrserverless.model.Session = aws.sdk.kotlin.services.emrserverless.model.Session.Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, including ARNs, the creating principal and tags,
     * with nothing masked. Null optional properties print as "null".
     */
    override fun toString(): String = buildString {
        append("Session(")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("billedResourceUtilization=$billedResourceUtilization,")
        append("configurationOverrides=$configurationOverrides,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("endedAt=$endedAt,")
        append("executionRoleArn=$executionRoleArn,")
        append("idleSince=$idleSince,")
        append("idleTimeoutMinutes=$idleTimeoutMinutes,")
        append("name=$name,")
        append("networkConfiguration=$networkConfiguration,")
        append("releaseLabel=$releaseLabel,")
        append("sessionId=$sessionId,")
        append("startedAt=$startedAt,")
        append("state=$state,")
        append("stateDetails=$stateDetails,")
        append("tags=$tags,")
        append("totalExecutionDurationSeconds=$totalExecutionDurationSeconds,")
        append("totalResourceUtilization=$totalResourceUtilization,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Combines each property with the usual 31 multiplier. A null optional property contributes 0.
     * Int overflow wraps silently, which is fine for hashing. For example, if only the last term
     * changed by 1, the result would also change by 1.
     */
    override fun hashCode(): Int {
        var result = applicationId.hashCode()
        result = 31 * result + (arn.hashCode())
        // Null and a present value whose own hashCode is 0 contribute the same amount here; equals
        // still tells them apart.
        result = 31 * result + (billedResourceUtilization?.hashCode() ?: 0)
        result = 31 * result + (configurationOverrides?.hashCode() ?: 0)
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (createdBy.hashCode())
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn.hashCode())
        result = 31 * result + (idleSince?.hashCode() ?: 0)
        result = 31 * result + (idleTimeoutMinutes?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel.hashCode())
        result = 31 * result + (sessionId.hashCode())
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (state.hashCode())
        result = 31 * result + (stateDetails.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (totalExecutionDurationSeconds?.hashCode() ?: 0)
        result = 31 * result + (totalResourceUtilization?.hashCode() ?: 0)
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    /**
     * Compares all 21 properties, the same set hashCode uses. A property added to one of the two
     * must be added to the other to keep equal sessions hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of any other type is never equal
        // even if its fields match.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds. It lets the comparisons below read
        // other's properties.
        other as Session

        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (billedResourceUtilization != other.billedResourceUtilization) return false
        if (configurationOverrides != other.configurationOverrides) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (endedAt != other.endedAt) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (idleSince != other.idleSince) return false
        if (idleTimeoutMinutes != other.idleTimeoutMinutes) return false
        if (name != other.name) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (releaseLabel != other.releaseLabel) return false
        if (sessionId != other.sessionId) return false
        if (startedAt != other.startedAt) return false
        if (state != other.state) return false
        if (stateDetails != other.stateDetails) return false
        if (tags != other.tags) return false
        if (totalExecutionDurationSeconds != other.totalExecutionDurationSeconds) return false
        if (totalResourceUtilization != other.totalResourceUtilization) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from all of this session's values and lets the block override only what it sets.
     * Passing the default empty block yields a Session equal to this one. Setting a required field
     * to null in the block makes build() throw.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.emrserverless.model.Session.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrserverless.model.Session = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the application for this session.
         */
        public var applicationId: kotlin.String? = null

        /**
         * The ARN of the session.
         */
        public var arn: kotlin.String? = null

        /**
         * The resource utilization (vCPU, memory, or storage) billed for the session.
         */
        public var billedResourceUtilization: aws.sdk.kotlin.services.emrserverless.model.ResourceUtilization? = null

        /**
         * The configuration overrides for the session.
         */
        public var configurationOverrides: aws.sdk.kotlin.services.emrserverless.model.SessionConfigurationOverrides? = null

        /**
         * The date and time when the session was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The principal that created the session.
         */
        public var createdBy: kotlin.String? = null

        /**
         * The date and time when the session ended.
         */
        public var endedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The execution role ARN.
         */
        public var executionRoleArn: kotlin.String? = null

        /**
         * The date and time since the session has been idle.
         */
        public var idleSince: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The idle timeout of the session, in minutes.
         */
        public var idleTimeoutMinutes: kotlin.Long? = null

        /**
         * The name of the session.
         */
        public var name: kotlin.String? = null

        /**
         * The network configuration for the session.
         */
        public var networkConfiguration: aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration? = null

        /**
         * The release label of the session.
         */
        public var releaseLabel: kotlin.String? = null

        /**
         * The ID of the session.
         */
        public var sessionId: kotlin.String? = null

        /**
         * The date and time when the session started.
         */
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The state of the session.
         */
        public var state: aws.sdk.kotlin.services.emrserverless.model.SessionState? = null

        /**
         * The state details of the session.
         */
        public var stateDetails: kotlin.String? = null

        /**
         * The tags assigned to the session.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * The total execution duration of the session, in seconds.
         */
        public var totalExecutionDurationSeconds: kotlin.Long? = null

        /**
         * The total resource utilization of the session.
         */
        public var totalResourceUtilization: aws.sdk.kotlin.services.emrserverless.model.TotalResourceUtilization? = null

        /**
         * The date and time when the session was updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // Must stay @PublishedApi because the public inline invoke and copy functions call it, and
        // public inline code may only reference internal members marked this way.
        @PublishedApi
        internal constructor()

        // Copies each field by plain assignment, so the new builder holds the same object
        // references as x, including the same tags map instance. Every property of Session must be
        // listed here, or copy() silently drops it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrserverless.model.Session) : this() {
            this.applicationId = x.applicationId
            this.arn = x.arn
            this.billedResourceUtilization = x.billedResourceUtilization
            this.configurationOverrides = x.configurationOverrides
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.endedAt = x.endedAt
            this.executionRoleArn = x.executionRoleArn
            this.idleSince = x.idleSince
            this.idleTimeoutMinutes = x.idleTimeoutMinutes
            this.name = x.name
            this.networkConfiguration = x.networkConfiguration
            this.releaseLabel = x.releaseLabel
            this.sessionId = x.sessionId
            this.startedAt = x.startedAt
            this.state = x.state
            this.stateDetails = x.stateDetails
            this.tags = x.tags
            this.totalExecutionDurationSeconds = x.totalExecutionDurationSeconds
            this.totalResourceUtilization = x.totalResourceUtilization
            this.updatedAt = x.updatedAt
        }

        // Runs the Session constructor, which calls requireNotNull on applicationId, arn,
        // createdAt, createdBy, executionRoleArn, releaseLabel, sessionId, state, stateDetails and
        // updatedAt. Any of these left null makes it throw IllegalArgumentException naming that
        // field.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrserverless.model.Session = Session(this)

        // Builds a complete ResourceUtilization from the block and replaces any value already
        // held. Fields of the old value are not merged in. The three functions below follow the
        // same rule.
        public fun billedResourceUtilization(block: aws.sdk.kotlin.services.emrserverless.model.ResourceUtilization.Builder.() -> kotlin.Unit) {
            this.billedResourceUtilization = aws.sdk.kotlin.services.emrserverless.model.ResourceUtilization.invoke(block)
        }

        public fun configurationOverrides(block: aws.sdk.kotlin.services.emrserverless.model.SessionConfigurationOverrides.Builder.() -> kotlin.Unit) {
            this.configurationOverrides = aws.sdk.kotlin.services.emrserverless.model.SessionConfigurationOverrides.invoke(block)
        }

        public fun networkConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration.Builder.() -> kotlin.Unit) {
            this.networkConfiguration = aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration.invoke(block)
        }

        public fun totalResourceUtilization(block: aws.sdk.kotlin.services.emrserverless.model.TotalResourceUtilization.Builder.() -> kotlin.Unit) {
            this.totalResourceUtilization = aws.sdk.kotlin.services.emrserverless.model.TotalResourceUtilization.invoke(block)
        }

        // Fills every field that the Session constructor passes to requireNotNull with a
        // placeholder, so build() cannot throw on a partial builder. Optional fields stay null.
        // Placeholders are indistinguishable from real values afterwards, so call this only where
        // a Session must be produced even when required fields are absent.
        internal fun correctErrors(): aws.sdk.kotlin.services.emrserverless.model.Session.Builder {
            if (applicationId == null) applicationId = ""
            if (arn == null) arn = ""
            // The placeholder timestamp is the Instant at epoch second 0; updatedAt below uses the
            // same value.
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (executionRoleArn == null) executionRoleArn = ""
            if (releaseLabel == null) releaseLabel = ""
            if (sessionId == null) sessionId = ""
            // An SdkUnknown state is used rather than any known SessionState, so code that
            // switches on known states does not treat the placeholder as a real lifecycle state.
            if (state == null) state = aws.sdk.kotlin.services.emrserverless.model.SessionState.SdkUnknown("no value provided")
            if (stateDetails == null) stateDetails = ""
            if (updatedAt == null) updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
