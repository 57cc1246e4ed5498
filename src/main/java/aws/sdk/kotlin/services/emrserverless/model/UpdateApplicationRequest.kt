/*
 * Collects the changes for one application update: a required application ID plus ten optional
 * settings. The optional settings are architecture, the auto start and auto stop configs, image,
 * initial and maximum capacity, network, release label and worker type specifications. A caller
 * fills them in a DSL block. invoke applies the block to a new Builder, and build runs the private
 * constructor, which copies each member once. The constructor throws IllegalArgumentException if
 * applicationId is still null, and nothing in this Builder fills defaults, so that member must be
 * set before build.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateApplication: the application to change and its new settings.
 */
public class UpdateApplicationRequest private constructor(builder: Builder) {
    /**
     * The only required member; every other property here may stay null.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val architecture: Architecture? = builder.architecture
    public val autoStartConfiguration: AutoStartConfig? = builder.autoStartConfiguration
    public val autoStopConfiguration: AutoStopConfig? = builder.autoStopConfiguration
    public val clientToken: kotlin.String? = builder.clientToken
    public val imageConfiguration: ImageConfigurationInput? = builder.imageConfiguration
    /**
     * Keyed by string and holding the map object given to the builder; its equals and hashCode
     * follow the map's own, which ignore entry order.
     */
    public val initialCapacity: Map<kotlin.String, InitialCapacityConfig>? = builder.initialCapacity
    public val maximumCapacity: MaximumAllowedResources? = builder.maximumCapacity
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    public val releaseLabel: kotlin.String? = builder.releaseLabel
    /**
     * Has the same keyed shape as initialCapacity and follows the same map equality.
     */
    public val workerTypeSpecifications: Map<kotlin.String, WorkerTypeSpecificationInput>? = builder.workerTypeSpecifications

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateApplicationRequest(")
        append("applicationId=$applicationId,")
        append("architecture=$architecture,")
        append("autoStartConfiguration=$autoStartConfiguration,")
        append("autoStopConfiguration=$autoStopConfiguration,")
        append("clientToken=$clientToken,")
        append("imageConfiguration=$imageConfiguration,")
        append("initialCapacity=$initialCapacity,")
        append("maximumCapacity=$maximumCapacity,")
        append("networkConfiguration=$networkConfiguration,")
        append("releaseLabel=$releaseLabel,")
        append("workerTypeSpecifications=$workerTypeSpecifications")
        append(")")
    }

    /**
     * Folds the eleven members in declaration order, multiplying by 31 before each addition and
     * counting a null as 0. Int overflow wraps silently. Example with only applicationId "x" set:
     * its hash 120 is multiplied by 31 ten times, once per optional member.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (architecture?.hashCode() ?: 0)
        result = 31 * result + (autoStartConfiguration?.hashCode() ?: 0)
        result = 31 * result + (autoStopConfiguration?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (imageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (initialCapacity?.hashCode() ?: 0)
        result = 31 * result + (maximumCapacity?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        result = 31 * result + (workerTypeSpecifications?.hashCode() ?: 0)
        return result
    }

    /**
     * A reference match returns at once. Otherwise each member is compared with ==, which calls
     * equals on nested configs and maps, and the first mismatch returns false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateApplicationRequest

        if (applicationId != other.applicationId) return false
        if (architecture != other.architecture) return false
        if (autoStartConfiguration != other.autoStartConfiguration) return false
        if (autoStopConfiguration != other.autoStopConfiguration) return false
        if (clientToken != other.clientToken) return false
        if (imageConfiguration != other.imageConfiguration) return false
        if (initialCapacity != other.initialCapacity) return false
        if (maximumCapacity != other.maximumCapacity) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (releaseLabel != other.releaseLabel) return false
        if (workerTypeSpecifications != other.workerTypeSpecifications) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Every builder member starts null, and only applicationId is checked at build.
         */
        public var applicationId: kotlin.String? = null
        public var architecture: Architecture? = null
        public var autoStartConfiguration: AutoStartConfig? = null
        public var autoStopConfiguration: AutoStopConfig? = null
        public var clientToken: kotlin.String? = null
        public var imageConfiguration: ImageConfigurationInput? = null
        public var initialCapacity: Map<kotlin.String, InitialCapacityConfig>? = null
        public var maximumCapacity: MaximumAllowedResources? = null
        public var networkConfiguration: NetworkConfiguration? = null
        public var releaseLabel: kotlin.String? = null
        public var workerTypeSpecifications: Map<kotlin.String, WorkerTypeSpecificationInput>? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads the builder once, so later changes to the builder do not reach a request already
         * built.
         */
        @PublishedApi
        internal fun build(): UpdateApplicationRequest = UpdateApplicationRequest(this)
    }
}
