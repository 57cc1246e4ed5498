package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances can only be made through Builder, either via invoke or copy. Construction fails with
 * IllegalArgumentException, naming the member, when releaseLabel or type is null; every other
 * member may stay null. Collection members hold the builder's references as given, so
 * mutating a mutable map or list after build() changes what this request reports.
 */
public class CreateApplicationRequest private constructor(builder: Builder) {
    /**
     * The CPU architecture for an application.
     */
    public val architecture: aws.sdk.kotlin.services.emrserverless.model.Architecture? = builder.architecture
    /**
     * The configuration for an application to automatically start on job submission.
     */
    public val autoStartConfiguration: aws.sdk.kotlin.services.emrserverless.model.AutoStartConfig? = builder.autoStartConfiguration
    /**
     * The configuration for an application to automatically stop after a certain amount of time being idle.
     */
    public val autoStopConfiguration: aws.sdk.kotlin.services.emrserverless.model.AutoStopConfig? = builder.autoStopConfiguration
    /**
     * The client idempotency token of the application to create. Its value must be unique for each request.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The disk encryption configuration for an application. 
     */
    public val diskEncryptionConfiguration: aws.sdk.kotlin.services.emrserverless.model.DiskEncryptionConfiguration? = builder.diskEncryptionConfiguration
    /**
     * The IAM Identity Center Configuration used for authenticating and authorizing users on an EMR Serverless application with a single Identity Center integration instance.
     */
    public val identityCenterConfiguration: aws.sdk.kotlin.services.emrserverless.model.IdentityCenterConfigurationInput? = builder.identityCenterConfiguration
    /**
     * The image configuration applied to all worker types.
     */
    public val imageConfiguration: aws.sdk.kotlin.services.emrserverless.model.ImageConfigurationInput? = builder.imageConfiguration
    /**
     * The capacity to initialize when the application is created.
     */
    public val initialCapacity: Map<kotlin.String, aws.sdk.kotlin.services.emrserverless.model.InitialCapacityConfig>? = builder.initialCapacity
    /**
     * The launch configurations for interactive endpoints attached to an EMR Serverless Application. 
     */
    public val interactiveConfiguration: aws.sdk.kotlin.services.emrserverless.model.InteractiveConfiguration? = builder.interactiveConfiguration
    /**
     * The configuration setting for the use of Amazon Web Services Cost and Usage Report attribution tags on EMR Serverless applications and job runs.
     */
    public val jobLevelCostAllocationConfiguration: aws.sdk.kotlin.services.emrserverless.model.JobLevelCostAllocationConfiguration? = builder.jobLevelCostAllocationConfiguration
    /**
     * The maximum allowed cumulative resources for an application. No new resources will be created once the limit is hit.
     */
    public val maximumCapacity: aws.sdk.kotlin.services.emrserverless.model.MaximumAllowedResources? = builder.maximumCapacity
    /**
     * The Amazon CloudWatch configuration for monitoring logs.
     */
    public val monitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.MonitoringConfiguration? = builder.monitoringConfiguration
    /**
     * The user-specified name of the application.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The network configuration for customer VPC connectivity.
     */
    public val networkConfiguration: aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration? = builder.networkConfiguration
    /**
     * The EMR release associated with the application.
     */
    public val releaseLabel: kotlin.String = requireNotNull(builder.releaseLabel) { "A non-null value must be provided for releaseLabel" }
    /**
     * The configuration settings for the application.
     */
    public val runtimeConfiguration: List<aws.sdk.kotlin.services.emrserverless.model.Configuration>? = builder.runtimeConfiguration
    /**
     * The scheduler configuration for batch and streaming jobs running on this application.
     */
    public val schedulerConfiguration: aws.sdk.kotlin.services.emrserverless.model.SchedulerConfiguration? = builder.schedulerConfiguration
    /**
     * The tags assigned to the application.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * The type of application you want to start, such as `Spark` or `Hive`.
     */
    public val type: kotlin.String = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * The specification applied to each worker type.
     */
    public val workerTypeSpecifications: Map<kotlin.String, aws.sdk.kotlin.services.emrserverless.model.WorkerTypeSpecificationInput>? = builder.workerTypeSpecifications

    public companion object {
        /**
         * The block runs on a fresh builder with every member null, so releaseLabel and type
         * must be assigned inside it or build() throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateApplicationRequest = Builder().apply(block).build()
    }

    /**
     * The class check runs before the cast, so the cast cannot fail. Maps and lists
     * are compared by their own equals, which means two requests holding different collection
     * instances with the same entries are equal. Two null optional fields also compare equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = 
        this === other || (other != null &&
                this::class == other::class &&
                architecture == (other as CreateApplicationRequest).architecture &&
                autoStartConfiguration == other.autoStartConfiguration &&
                autoStopConfiguration == other.autoStopConfiguration &&
                clientToken == other.clientToken &&
                diskEncryptionConfiguration == other.diskEncryptionConfiguration &&
                identityCenterConfiguration == other.identityCenterConfiguration &&
                imageConfiguration == other.imageConfiguration &&
                initialCapacity == other.initialCapacity &&
                interactiveConfiguration == other.interactiveConfiguration &&
                jobLevelCostAllocationConfiguration == other.jobLevelCostAllocationConfiguration &&
                maximumCapacity == other.maximumCapacity &&
                monitoringConfiguration == other.monitoringConfiguration &&
                name == other.name &&
                networkConfiguration == other.networkConfiguration &&
                releaseLabel == other.releaseLabel &&
                runtimeConfiguration == other.runtimeConfiguration &&
                schedulerConfiguration == other.schedulerConfiguration &&
                tags == other.tags &&
                type == other.type &&
                workerTypeSpecifications == other.workerTypeSpecifications)

    /**
     * Fields are folded in declaration order with multiplier 31, and a null optional field
     * contributes 0. Int arithmetic wraps silently on overflow. With every optional field null,
     * the result is ((c * 31^11 + r) * 31^4 + t) * 31, where c, r and t are the hash codes of
     * clientToken (0 when null), releaseLabel and type. The field set must stay the same as in
     * equals so that equal requests hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = architecture?.hashCode() ?: 0
        result = 31 * result + (autoStartConfiguration?.hashCode() ?: 0)
        result = 31 * result + (autoStopConfiguration?.hashCode() ?: 0)
        // releaseLabel and type are non-null after construction, so they need no null fallback here
        // or in equals.
        result = 31 * result + (clientToken?.hashCode() ?: 0)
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
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        result = 31 * result + (workerTypeSpecifications?.hashCode() ?: 0)
        return result
    }

    /**
     * Every member is printed, with null shown as "null", in declaration order. The last member
     * carries no trailing comma before the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateApplicationRequest(")
        append("architecture=$architecture,")
        append("autoStartConfiguration=$autoStartConfiguration,")
        append("autoStopConfiguration=$autoStopConfiguration,")
        append("clientToken=$clientToken,")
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
        append("tags=$tags,")
        append("type=$type,")
        append("workerTypeSpecifications=$workerTypeSpecifications")
        append(")")
    }

    /**
     * This is a shallow copy. The builder starts from this request's values, the block overrides
     * only what it assigns, and untouched maps and lists stay shared with this instance. With the
     * default empty block the result equals this request. If the block sets releaseLabel or
     * type to null, build() throws IllegalArgumentException.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The CPU architecture for an application.
         */
        public var architecture: aws.sdk.kotlin.services.emrserverless.model.Architecture? = null

        /**
         * The configuration for an application to automatically start on job submission.
         */
        public var autoStartConfiguration: aws.sdk.kotlin.services.emrserverless.model.AutoStartConfig? = null

        /**
         * The configuration for an application to automatically stop after a certain amount of time being idle.
         */
        public var autoStopConfiguration: aws.sdk.kotlin.services.emrserverless.model.AutoStopConfig? = null

        /**
         * The client idempotency token of the application to create. Its value must be unique for each request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The disk encryption configuration for an application. 
         */
        public var diskEncryptionConfiguration: aws.sdk.kotlin.services.emrserverless.model.DiskEncryptionConfiguration? = null

        /**
         * The IAM Identity Center Configuration used for authenticating and authorizing users on an EMR Serverless application with a single Identity Center integration instance.
         */
        public var identityCenterConfiguration: aws.sdk.kotlin.services.emrserverless.model.IdentityCenterConfigurationInput? = null

        /**
         * The image configuration applied to all worker types.
         */
        public var imageConfiguration: aws.sdk.kotlin.services.emrserverless.model.ImageConfigurationInput? = null

        /**
         * The capacity to initialize when the application is created.
         */
        public var initialCapacity: Map<kotlin.String, aws.sdk.kotlin.services.emrserverless.model.InitialCapacityConfig>? = null

        /**
         * The launch configurations for interactive endpoints attached to an EMR Serverless Application. 
         */
        public var interactiveConfiguration: aws.sdk.kotlin.services.emrserverless.model.InteractiveConfiguration? = null

        /**
         * The configuration setting for the use of Amazon Web Services Cost and Usage Report attribution tags on EMR Serverless applications and job runs.
         */
        public var jobLevelCostAllocationConfiguration: aws.sdk.kotlin.services.emrserverless.model.JobLevelCostAllocationConfiguration? = null

        /**
         * The maximum allowed cumulative resources for an application. No new resources will be created once the limit is hit.
         */
        public var maximumCapacity: aws.sdk.kotlin.services.emrserverless.model.MaximumAllowedResources? = null

        /**
         * The Amazon CloudWatch configuration for monitoring logs.
         */
        public var monitoringConfiguration: aws.sdk.kotlin.services.emrserverless.model.MonitoringConfiguration? = null

        /**
         * The user-specified name of the application.
         */
        public var name: kotlin.String? = null

        /**
         * The network configuration for customer VPC connectivity.
         */
        public var networkConfiguration: aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration? = null

        /**
         * The EMR release associated with the application.
         */
        public var releaseLabel: kotlin.String? = null

        /**
         * The configuration settings for the application.
         */
        public var runtimeConfiguration: List<aws.sdk.kotlin.services.emrserverless.model.Configuration>? = null

        /**
         * The scheduler configuration for batch and streaming jobs running on this application.
         */
        public var schedulerConfiguration: aws.sdk.kotlin.services.emrserverless.model.SchedulerConfiguration? = null

        /**
         * The tags assigned to the application.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * The type of application you want to start, such as `Spark` or `Hive`.
         */
        public var type: kotlin.String? = null

        /**
         * The specification applied to each worker type.
         */
        public var workerTypeSpecifications: Map<kotlin.String, aws.sdk.kotlin.services.emrserverless.model.WorkerTypeSpecificationInput>? = null

        // @PublishedApi lets the public inline copy function reach these internal members from
        // caller code. Code outside the module still cannot construct a Builder directly and must
        // go through invoke or copy.
        @PublishedApi
        internal constructor()

        // References are copied, not contents, so initialCapacity, runtimeConfiguration, tags and
        // workerTypeSpecifications point at the same collection objects as x. The required members
        // of x are never null, so a builder made here builds without error unless they are later
        // cleared.
        @PublishedApi
        internal constructor(x: CreateApplicationRequest) : this() {
            this.architecture = x.architecture
            this.autoStartConfiguration = x.autoStartConfiguration
            this.autoStopConfiguration = x.autoStopConfiguration
            this.clientToken = x.clientToken
            this.diskEncryptionConfiguration = x.diskEncryptionConfiguration
            this.identityCenterConfiguration = x.identityCenterConfiguration
            this.imageConfiguration = x.imageConfiguration
            this.initialCapacity = x.initialCapacity
            this.interactiveConfiguration = x.interactiveConfiguration
            this.jobLevelCostAllocationConfiguration = x.jobLevelCostAllocationConfiguration
            this.maximumCapacity = x.maximumCapacity
            this.monitoringConfiguration = x.monitoringConfiguration
            this.name = x.name
            this.networkConfiguration = x.networkConfiguration
            this.releaseLabel = x.releaseLabel
            this.runtimeConfiguration = x.runtimeConfiguration
            this.schedulerConfiguration = x.schedulerConfiguration
            this.tags = x.tags
            this.type = x.type
            this.workerTypeSpecifications = x.workerTypeSpecifications
        }

        // This is the single point where the required-member checks run. A builder left without
        // releaseLabel or type throws here rather than when the property is set.
        @PublishedApi
        internal fun build(): CreateApplicationRequest = CreateApplicationRequest(this)

        // Each of these block overloads builds a new nested value from the block alone and
        // replaces the member. Nothing is merged with an earlier value, so calling one twice keeps
        // only the second result.
        public fun autoStartConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.AutoStartConfig.Builder.() -> kotlin.Unit) {
            this.autoStartConfiguration = aws.sdk.kotlin.services.emrserverless.model.AutoStartConfig.invoke(block)
        }

        public fun autoStopConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.AutoStopConfig.Builder.() -> kotlin.Unit) {
            this.autoStopConfiguration = aws.sdk.kotlin.services.emrserverless.model.AutoStopConfig.invoke(block)
        }

        public fun diskEncryptionConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.DiskEncryptionConfiguration.Builder.() -> kotlin.Unit) {
            this.diskEncryptionConfiguration = aws.sdk.kotlin.services.emrserverless.model.DiskEncryptionConfiguration.invoke(block)
        }

        public fun identityCenterConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.IdentityCenterConfigurationInput.Builder.() -> kotlin.Unit) {
            this.identityCenterConfiguration = aws.sdk.kotlin.services.emrserverless.model.IdentityCenterConfigurationInput.invoke(block)
        }

        public fun imageConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.ImageConfigurationInput.Builder.() -> kotlin.Unit) {
            this.imageConfiguration = aws.sdk.kotlin.services.emrserverless.model.ImageConfigurationInput.invoke(block)
        }

        public fun interactiveConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.InteractiveConfiguration.Builder.() -> kotlin.Unit) {
            this.interactiveConfiguration = aws.sdk.kotlin.services.emrserverless.model.InteractiveConfiguration.invoke(block)
        }

        public fun jobLevelCostAllocationConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.JobLevelCostAllocationConfiguration.Builder.() -> kotlin.Unit) {
            this.jobLevelCostAllocationConfiguration = aws.sdk.kotlin.services.emrserverless.model.JobLevelCostAllocationConfiguration.invoke(block)
        }

        public fun maximumCapacity(block: aws.sdk.kotlin.services.emrserverless.model.MaximumAllowedResources.Builder.() -> kotlin.Unit) {
            this.maximumCapacity = aws.sdk.kotlin.services.emrserverless.model.MaximumAllowedResources.invoke(block)
        }

        public fun monitoringConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.MonitoringConfiguration.Builder.() -> kotlin.Unit) {
            this.monitoringConfiguration = aws.sdk.kotlin.services.emrserverless.model.MonitoringConfiguration.invoke(block)
        }

        public fun networkConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration.Builder.() -> kotlin.Unit) {
            this.networkConfiguration = aws.sdk.kotlin.services.emrserverless.model.NetworkConfiguration.invoke(block)
        }

        public fun schedulerConfiguration(block: aws.sdk.kotlin.services.emrserverless.model.SchedulerConfiguration.Builder.() -> kotlin.Unit) {
            this.schedulerConfiguration = aws.sdk.kotlin.services.emrserverless.model.SchedulerConfiguration.invoke(block)
        }

        // Fills clientToken and the required members with empty defaults so a partially read request can still be built.
        internal fun correctErrors(): Builder {
            // Only null members are filled, so values that were already read survive. Because an
            // empty string is non-null, requireNotNull in the constructor accepts it and build()
            // no longer throws for releaseLabel or type. The builder itself is returned so the call
            // can be chained straight into build().
            if (clientToken == null) {clientToken = ""}
            if (releaseLabel == null) {releaseLabel = ""}
            if (type == null) {type = ""}
            return this
        }
    }
}
