/*
 * Declares the EMR Serverless client: nine operations, each taking a request model and returning
 * its matching response model, plus a Config that holds the endpoint. Callers build a client
 * through the companion invoke. It runs the given block on a fresh Config.Builder, builds the
 * Config (which fails if endpointUrl is still null) and passes the result to
 * DefaultEmrServerlessClient.
 */
package aws.sdk.kotlin.services.emrserverless

import aws.sdk.kotlin.services.emrserverless.model.CancelJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.CancelJobRunResponse
import aws.sdk.kotlin.services.emrserverless.model.CreateApplicationRequest
import aws.sdk.kotlin.services.emrserverless.model.CreateApplicationResponse
import aws.sdk.kotlin.services.emrserverless.model.GetDashboardForJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.GetDashboardForJobRunResponse
import aws.sdk.kotlin.services.emrserverless.model.GetJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.GetJobRunResponse
import aws.sdk.kotlin.services.emrserverless.model.GetResourceDashboardRequest
import aws.sdk.kotlin.services.emrserverless.model.GetResourceDashboardResponse
import aws.sdk.kotlin.services.emrserverless.model.StartApplicationRequest
import aws.sdk.kotlin.services.emrserverless.model.StartApplicationResponse
import aws.sdk.kotlin.services.emrserverless.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.StartJobRunResponse
import aws.sdk.kotlin.services.emrserverless.model.StartSessionRequest
import aws.sdk.kotlin.services.emrserverless.model.StartSessionResponse
import aws.sdk.kotlin.services.emrserverless.model.UpdateApplicationRequest
import aws.sdk.kotlin.services.emrserverless.model.UpdateApplicationResponse
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client for the EMR Serverless service. Each call sends one request to [Config.endpointUrl]
 * and blocks until the answer is read; a service error is thrown as a subclass of
 * [aws.sdk.kotlin.services.emrserverless.model.EmrServerlessException].
 */
public interface EmrServerlessClient {
    /**
     * The settings this client was built with; endpointUrl is the only setting Config holds.
     */
    public val config: Config

    /**
     * Each operation below pairs one request model with the response model of the same operation
     * name.
     */
    public fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse
    public fun updateApplication(input: UpdateApplicationRequest): UpdateApplicationResponse
    public fun startApplication(input: StartApplicationRequest): StartApplicationResponse
    public fun startJobRun(input: StartJobRunRequest): StartJobRunResponse
    public fun getJobRun(input: GetJobRunRequest): GetJobRunResponse
    public fun cancelJobRun(input: CancelJobRunRequest): CancelJobRunResponse
    public fun getDashboardForJobRun(input: GetDashboardForJobRunRequest): GetDashboardForJobRunResponse
    public fun startSession(input: StartSessionRequest): StartSessionResponse
    public fun getResourceDashboard(input: GetResourceDashboardRequest): GetResourceDashboardResponse

    /**
     * Lets callers write EmrServerlessClient { ... }; the block runs on a fresh Builder before
     * build(), so a block that leaves endpointUrl null makes this call throw
     * IllegalArgumentException and no client is created.
     */
    public companion object {
        /**
         * Builds a client, for example `EmrServerlessClient { endpointUrl = "http://127.0.0.1:8080" }`.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): EmrServerlessClient = DefaultEmrServerlessClient(Config.Builder().apply(block).build())
    }

    /**
     * The client's settings.
     */
    public class Config private constructor(builder: Builder) {
        /** Where the service listens, such as "http://127.0.0.1:8080". */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        @SdkDsl
        public class Builder {
            /**
             * Stays null until the block sets it; the Config constructor rejects null with the
             * message shown above.
             */
            public var endpointUrl: String? = null

            /**
             * Internal, so code outside this module gets a Builder only through the companion
             * invoke.
             */
            @PublishedApi
            internal constructor()

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }
}
