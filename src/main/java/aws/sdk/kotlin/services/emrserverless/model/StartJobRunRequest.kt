package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartJobRunRequest private constructor(builder: Builder) {
    /**
     * The ID of the application on which to run the job run.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    /**
     * The client idempotency token of the job run to start.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The configuration settings that are used to override default configuration.
     */
    public val configurationOverrides: aws.sdk.kotlin.services.emrserverless.model.ConfigurationOverrides? = builder.configurationOverrides

    /**
     * The Identity and Access Management (IAM) policy to assume during job execution.
     */
    public val executionIamPolicy: aws.sdk.kotlin.services.emrserverless.model.JobRunExecutionIamPolicy? = builder.executionIamPolicy

    /**
     *  The execution role ARN of the job run.
     */
    public val executionRoleArn: kotlin.String = requireNotNull(builder.executionRoleArn) { "A non-null value must be provided for executionRoleArn" }

    /**
     *  The maximum duration for the job run to run.
     */
    public val executionTimeoutMinutes: kotlin.Long? = builder.executionTimeoutMinutes

    /**
     * The job driver for the job run.
     */
    public val jobDriver: aws.sdk.kotlin.services.emrserverless.model.JobDriver? = builder.jobDriver

    /**
     *  The mode of a job run.
     */
    public val mode: aws.sdk.kotlin.services.emrserverless.model.JobRunMode? = builder.mode

    /**
     *  The optional job run name.
     */
    public val name: kotlin.String? = builder.name

    /**
     *  The retry policy for the job run.
     */
    public val retryPolicy: aws.sdk.kotlin.services.emrserverless.model.RetryPolicy? = builder.retryPolicy

    /**
     *  The tags assigned to the job run.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Lists every field, clientToken included, in declaration order.
     */
    override fun toString(): kotlin.String = buildString {
        append("StartJobRunRequest(")
        append("applicationId=$applicationId,")
        append("clientToken=$clientToken,")
        append("configurationOverrides=$configurationOverrides,")
        append("executionIamPolicy=$executionIamPolicy,")
        append("executionRoleArn=$executionRoleArn,")
        append("executionTimeoutMinutes=$executionTimeoutMinutes,")
        append("jobDriver=$jobDriver,")
        append("mode=$mode,")
        append("name=$name,")
        append("retryPolicy=$retryPolicy,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines every field that equals compares, in declaration order, as result = 31 * result +
     * h, with h = 0 for a null field. A new field must be added here and in equals together.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (configurationOverrides?.hashCode() ?: 0)
        result = 31 * result + (executionIamPolicy?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn.hashCode())
        result = 31 * result + (executionTimeoutMinutes?.hashCode() ?: 0)
        result = 31 * result + (jobDriver?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (retryPolicy?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartJobRunRequest

        if (applicationId != other.applicationId) return false
        if (clientToken != other.clientToken) return false
        if (configurationOverrides != other.configurationOverrides) return false
        if (executionIamPolicy != other.executionIamPolicy) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (executionTimeoutMinutes != other.executionTimeoutMinutes) return false
        if (jobDriver != other.jobDriver) return false
        if (mode != other.mode) return false
        if (name != other.name) return false
        if (retryPolicy != other.retryPolicy) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder holding this request's current values, so the block only sets fields
     * that change. The required fields are checked again on build.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartJobRunRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write StartJobRunRequest { ... }. It throws from build() if a required
        // field is left null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartJobRunRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the application on which to run the job run.
         */
        public var applicationId: kotlin.String? = null

        /**
         * The client idempotency token of the job run to start.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The configuration settings that are used to override default configuration.
         */
        public var configurationOverrides: aws.sdk.kotlin.services.emrserverless.model.ConfigurationOverrides? = null

        /**
         * The Identity and Access Management (IAM) policy to assume during job execution.
         */
        public var executionIamPolicy: aws.sdk.kotlin.services.emrserverless.model.JobRunExecutionIamPolicy? = null

        /**
         *  The execution role ARN of the job run.
         */
        public var executionRoleArn: kotlin.String? = null

        /**
         *  The maximum duration for the job run to run.
         */
        public var executionTimeoutMinutes: kotlin.Long? = null

        /**
         * The job driver for the job run.
         */
        public var jobDriver: aws.sdk.kotlin.services.emrserverless.model.JobDriver? = null

        /**
         *  The mode of a job run.
         */
        public var mode: aws.sdk.kotlin.services.emrserverless.model.JobRunMode? = null

        /**
         *  The optional job run name.
         */
        public var name: kotlin.String? = null

        /**
         *  The retry policy for the job run.
         */
        public var retryPolicy: aws.sdk.kotlin.services.emrserverless.model.RetryPolicy? = null

        /**
         *  The tags assigned to the job run.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Assigns the same references, so a copy shares the nested objects and the tags map with
         * its source.
         */
        @PublishedApi
        internal constructor(x: StartJobRunRequest) : this() {
            this.applicationId = x.applicationId
            this.clientToken = x.clientToken
            this.configurationOverrides = x.configurationOverrides
            this.executionIamPolicy = x.executionIamPolicy
            this.executionRoleArn = x.executionRoleArn
            this.executionTimeoutMinutes = x.executionTimeoutMinutes
            this.jobDriver = x.jobDriver
            this.mode = x.mode
            this.name = x.name
            this.retryPolicy = x.retryPolicy
            this.tags = x.tags
        }

        /**
         * Throws IllegalArgumentException if applicationId or executionRoleArn is still null. Every
         * other field may stay null.
         */
        @PublishedApi
        internal fun build(): StartJobRunRequest = StartJobRunRequest(this)

        /**
         * Fills only applicationId, clientToken and executionRoleArn with empty strings when they
         * are null, so build() passes its requireNotNull checks. Optional fields stay null, and
         * values already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (clientToken == null) clientToken = ""
            if (executionRoleArn == null) executionRoleArn = ""
            return this
        }

        /**
         * Replaces any existing configurationOverrides with a newly built one instead of editing
         * it.
         */
        public inline fun configurationOverrides(block: aws.sdk.kotlin.services.emrserverless.model.ConfigurationOverrides.Builder.() -> kotlin.Unit) {
            this.configurationOverrides = aws.sdk.kotlin.services.emrserverless.model.ConfigurationOverrides.invoke(block)
        }

        public inline fun executionIamPolicy(block: aws.sdk.kotlin.services.emrserverless.model.JobRunExecutionIamPolicy.Builder.() -> kotlin.Unit) {
            this.executionIamPolicy = aws.sdk.kotlin.services.emrserverless.model.JobRunExecutionIamPolicy.invoke(block)
        }

        /**
         * Replaces retryPolicy with one built from the block, and any earlier value is discarded.
         */
        public inline fun retryPolicy(block: aws.sdk.kotlin.services.emrserverless.model.RetryPolicy.Builder.() -> kotlin.Unit) {
            this.retryPolicy = aws.sdk.kotlin.services.emrserverless.model.RetryPolicy.invoke(block)
        }
    }
}
