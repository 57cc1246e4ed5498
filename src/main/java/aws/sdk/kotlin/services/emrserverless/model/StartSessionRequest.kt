/*
 * Gathers the input for starting a session: two required strings, applicationId and
 * executionRoleArn, plus an optional token, overrides, idle timeout, name and tags. The DSL invoke
 * fills a Builder, and build runs the private constructor. That constructor throws
 * IllegalArgumentException if either required string is null, checking applicationId first.
 * Nothing in this Builder fills defaults, so a caller must set both required members before build.
 * equals and hashCode cover all seven members, and the nested SessionConfigurationOverrides is
 * compared by its own equals.
 */
package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartSession: the application, role and settings of the new session.
 */
public class StartSessionRequest private constructor(builder: Builder) {
    /**
     * Checked first, so when both required strings are null the error message names applicationId.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val clientToken: kotlin.String? = builder.clientToken
    public val configurationOverrides: SessionConfigurationOverrides? = builder.configurationOverrides
    public val executionRoleArn: kotlin.String = requireNotNull(builder.executionRoleArn) { "A non-null value must be provided for executionRoleArn" }
    public val idleTimeoutMinutes: kotlin.Long? = builder.idleTimeoutMinutes
    public val name: kotlin.String? = builder.name
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartSessionRequest(")
        append("applicationId=$applicationId,")
        append("clientToken=$clientToken,")
        append("configurationOverrides=$configurationOverrides,")
        append("executionRoleArn=$executionRoleArn,")
        append("idleTimeoutMinutes=$idleTimeoutMinutes,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (configurationOverrides?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn.hashCode())
        // idleTimeoutMinutes is a Long, whose hash folds its high 32 bits into its low 32 bits, so
        // 30L hashes to 30.
        result = 31 * result + (idleTimeoutMinutes?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // A Map's hash is the sum of its entries' hashes, so tags holding the same pairs in any
        // order hash and compare the same.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSessionRequest

        if (applicationId != other.applicationId) return false
        if (clientToken != other.clientToken) return false
        if (configurationOverrides != other.configurationOverrides) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (idleTimeoutMinutes != other.idleTimeoutMinutes) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var configurationOverrides: SessionConfigurationOverrides? = null
        public var executionRoleArn: kotlin.String? = null
        public var idleTimeoutMinutes: kotlin.Long? = null
        public var name: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartSessionRequest = StartSessionRequest(this)
    }
}
