/*
 * Runs every client operation end to end against a local service shared by the whole class, plus
 * one direct read of a session JSON document. The fixtures sparkPi, monitoring, configurations and
 * applicationRequest are built once. Tests compare what comes back with them through data-class
 * equality, so a member that a serializer or deserializer drops or alters shows up as an
 * inequality. Each test creates its own application, so no test depends on another's state or on
 * test order.
 */
package aws.sdk.kotlin.services.emrserverless

import aws.sdk.kotlin.services.emrserverless.model.ApplicationState
import aws.sdk.kotlin.services.emrserverless.model.Architecture
import aws.sdk.kotlin.services.emrserverless.model.AutoStopConfig
import aws.sdk.kotlin.services.emrserverless.model.CancelJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.CloudWatchLoggingConfiguration
import aws.sdk.kotlin.services.emrserverless.model.Configuration
import aws.sdk.kotlin.services.emrserverless.model.ConfigurationOverrides
import aws.sdk.kotlin.services.emrserverless.model.CreateApplicationRequest
import aws.sdk.kotlin.services.emrserverless.model.GetDashboardForJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.GetJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.GetResourceDashboardRequest
import aws.sdk.kotlin.services.emrserverless.model.Hive
import aws.sdk.kotlin.services.emrserverless.model.InitialCapacityConfig
import aws.sdk.kotlin.services.emrserverless.model.JobDriver
import aws.sdk.kotlin.services.emrserverless.model.JobRunMode
import aws.sdk.kotlin.services.emrserverless.model.JobRunState
import aws.sdk.kotlin.services.emrserverless.model.ManagedPersistenceMonitoringConfiguration
import aws.sdk.kotlin.services.emrserverless.model.MonitoringConfiguration
import aws.sdk.kotlin.services.emrserverless.model.PrometheusMonitoringConfiguration
import aws.sdk.kotlin.services.emrserverless.model.ResourceType
import aws.sdk.kotlin.services.emrserverless.model.RetryPolicy
import aws.sdk.kotlin.services.emrserverless.model.S3MonitoringConfiguration
import aws.sdk.kotlin.services.emrserverless.model.SessionConfigurationOverrides
import aws.sdk.kotlin.services.emrserverless.model.SessionState
import aws.sdk.kotlin.services.emrserverless.model.SparkSubmit
import aws.sdk.kotlin.services.emrserverless.model.StartApplicationRequest
import aws.sdk.kotlin.services.emrserverless.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrserverless.model.StartSessionRequest
import aws.sdk.kotlin.services.emrserverless.model.UpdateApplicationRequest
import aws.sdk.kotlin.services.emrserverless.model.WorkerResourceConfig
import aws.sdk.kotlin.services.emrserverless.serde.deserializeSessionDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import standin.EmrServerlessStandIn
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** One test per operation through the client against the service stand-in, and one for reading a session document. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class JobsTest {
    /**
     * With PER_CLASS there is one instance, so this service starts once and stop shuts it down
     * after all the tests.
     */
    private val service = EmrServerlessStandIn().start()
    private val client = EmrServerlessClient { endpointUrl = service.endpointUrl }

    @AfterAll
    fun stop() = service.stop()

    /**
     * This is the default driver of startJobRun. cancelsJobRun checks that it comes back equal
     * after a cancel.
     */
    private val sparkPi = JobDriver.SparkSubmit(SparkSubmit {
        entryPoint = "s3://bucket/pi.py"
        entryPointArguments = listOf("--slices", "10")
        sparkSubmitParameters = "--conf spark.executor.cores=2"
    })

    /**
     * Fills all four monitoring sub-configurations, including a map of lists in logTypes, so each
     * nested serializer and deserializer is covered. The same value is reused for the application
     * and for job-run overrides.
     */
    private val monitoring = MonitoringConfiguration {
        s3MonitoringConfiguration = S3MonitoringConfiguration { logUri = "s3://bucket/logs/"; encryptionKeyArn = "key" }
        managedPersistenceMonitoringConfiguration = ManagedPersistenceMonitoringConfiguration { enabled = true }
        cloudWatchLoggingConfiguration = CloudWatchLoggingConfiguration {
            enabled = true
            logGroupName = "/emr"
            logTypes = mapOf("SPARK_DRIVER" to listOf("STDOUT", "STDERR"), "SPARK_EXECUTOR" to listOf("STDERR"))
        }
        prometheusMonitoringConfiguration = PrometheusMonitoringConfiguration { remoteWriteUrl = "https://prometheus/write" }
    }

    /**
     * Nests one Configuration inside another to cover recursive serialization. The inner one sets
     * only classification, which also covers null properties and null configurations.
     */
    private val configurations = listOf(Configuration {
        classification = "spark-defaults"
        properties = mapOf("spark.executor.cores" to "2", "spark.dynamicAllocation.enabled" to "false")
        configurations = listOf(Configuration { classification = "nested" })
    })

    /**
     * Sets nearly every member of the request. updatesApplication checks thirteen of them against
     * the application returned after an update.
     */
    private val applicationRequest = CreateApplicationRequest {
        clientToken = "token-1"
        name = "analytics"
        releaseLabel = "emr-7.0.0"
        type = "SPARK"
        architecture = Architecture.Arm64
        tags = mapOf("team" to "data", "env" to "test")
        // Driver sets disk but not diskType, and Executor has no workerConfiguration at all. This
        // covers both the serializer's skipping of a null disk or diskType and a missing optional
        // config.
        initialCapacity = mapOf(
            "Driver" to InitialCapacityConfig { workerCount = 1; workerConfiguration = WorkerResourceConfig { cpu = "2 vCPU"; memory = "4 GB"; disk = "20 GB" } },
            "Executor" to InitialCapacityConfig { workerCount = 4 },
        )
        maximumCapacity { cpu = "200 vCPU"; memory = "200 GB" }
        autoStartConfiguration { enabled = true }
        autoStopConfiguration { enabled = true; idleTimeoutMinutes = 15 }
        networkConfiguration { subnetIds = listOf("subnet-1", "subnet-2"); securityGroupIds = listOf("sg-1") }
        diskEncryptionConfiguration { encryptionKeyArn = "key"; encryptionContext = mapOf("purpose" to "test") }
        interactiveConfiguration { studioEnabled = true; livyEndpointEnabled = false }
        jobLevelCostAllocationConfiguration { enabled = true }
        schedulerConfiguration { queueTimeoutMinutes = 30; maxConcurrentRuns = 5 }
        imageConfiguration { imageUri = "public.ecr/spark:latest" }
        monitoringConfiguration = monitoring
        runtimeConfiguration = configurations
    }

    private fun createApplication() = client.createApplication(applicationRequest)

    /**
     * getsJobRun replaces the default sparkPi driver with a Hive driver, so both union variants
     * are covered. retryPolicy, tags and configurationOverrides are checked against getJobRun's
     * answer.
     */
    private fun startJobRun(applicationId: String, driver: JobDriver = sparkPi) = client.startJobRun(StartJobRunRequest {
        this.applicationId = applicationId
        clientToken = "token-2"
        executionRoleArn = "arn:aws:iam::000000000000:role/job"
        jobDriver = driver
        name = "nightly"
        mode = JobRunMode.Batch
        executionTimeoutMinutes = 60
        tags = mapOf("run" to "nightly", "owner" to "ops")
        retryPolicy { maxAttempts = 3; maxFailedAttemptsPerHour = 1 }
        executionIamPolicy { policy = "{}"; policyArns = listOf("arn:p1", "arn:p2") }
        configurationOverrides { applicationConfiguration = configurations; monitoringConfiguration = monitoring }
    })

    private fun startSession(applicationId: String) = client.startSession(StartSessionRequest {
        this.applicationId = applicationId
        clientToken = "token-3"
        executionRoleArn = "arn:aws:iam::000000000000:role/session"
        idleTimeoutMinutes = 30
        tags = mapOf("purpose" to "notebook", "env" to "test")
        configurationOverrides = SessionConfigurationOverrides { runtimeConfiguration = listOf(Configuration { classification = "spark" }) }
    })

    @Test
    fun createsApplication() {
        val response = createApplication()
        assertEquals("analytics", response.name)
        // The service builds the ARN so that it ends with the application id.
        assertTrue(response.arn.endsWith(response.applicationId))
        // The stand-in refuses a request without a client token, so the generated one was sent.
        assertEquals("analytics", client.createApplication(applicationRequest.copy { clientToken = null }).name)
    }

    @Test
    fun updatesApplication() {
        val applicationId = createApplication().applicationId
        // The update sends only releaseLabel and autoStopConfiguration. The assertions below check
        // that these two changed and every other member kept its value from creation.
        val application = client.updateApplication(UpdateApplicationRequest {
            this.applicationId = applicationId
            releaseLabel = "emr-7.1.0"
            autoStopConfiguration = AutoStopConfig { enabled = false }
        }).application
        assertEquals(applicationId, application.applicationId)
        assertEquals("emr-7.1.0", application.releaseLabel)
        // The expected value is built with only enabled set, so the idleTimeoutMinutes of 15 from
        // creation must not be merged into the updated configuration.
        assertEquals(AutoStopConfig { enabled = false }, application.autoStopConfiguration)
        // The application was never started, so it is still in the Created state.
        assertEquals(ApplicationState.Created, application.state)
        assertEquals("public.ecr/spark:latest", application.imageConfiguration!!.imageUri)
        // Comparing two lists in one assertion shows every member in the failure message. The two
        // lists must stay in the same order, member by member.
        with(applicationRequest) {
            assertEquals(listOf(name, architecture, tags, initialCapacity, maximumCapacity, autoStartConfiguration, networkConfiguration,
                diskEncryptionConfiguration, interactiveConfiguration, jobLevelCostAllocationConfiguration, schedulerConfiguration,
                monitoringConfiguration, runtimeConfiguration),
                listOf(application.name, application.architecture, application.tags, application.initialCapacity, application.maximumCapacity,
                    application.autoStartConfiguration, application.networkConfiguration, application.diskEncryptionConfiguration,
                    application.interactiveConfiguration, application.jobLevelCostAllocationConfiguration, application.schedulerConfiguration,
                    application.monitoringConfiguration, application.runtimeConfiguration))
        }
    }

    @Test
    fun startsApplication() {
        val applicationId = createApplication().applicationId
        client.startApplication(StartApplicationRequest { this.applicationId = applicationId })
        // An update carrying only applicationId serves here to read the application's current
        // state.
        val application = client.updateApplication(UpdateApplicationRequest { this.applicationId = applicationId }).application
        assertEquals(ApplicationState.Started, application.state)
    }

    @Test
    fun startsJobRun() {
        val applicationId = createApplication().applicationId
        val response = startJobRun(applicationId)
        assertEquals(applicationId, response.applicationId)
        assertTrue(response.arn.endsWith("/jobruns/${response.jobRunId}"))
        // No clientToken is set, yet the call succeeds, so the token must be filled in before
        // sending, as in createsApplication.
        val untokened = client.startJobRun(StartJobRunRequest { this.applicationId = applicationId; executionRoleArn = "arn:aws:iam::000000000000:role/job" })
        assertEquals(applicationId, untokened.applicationId)
    }

    @Test
    fun getsJobRun() {
        val applicationId = createApplication().applicationId
        val hive = JobDriver.Hive(Hive { query = "s3://bucket/q.sql"; initQueryFile = "s3://bucket/init.sql"; parameters = "--hiveconf a=b" })
        val jobRunId = startJobRun(applicationId, hive).jobRunId
        // attempt is an optional member; setting it to 1 covers how it is sent.
        val jobRun = client.getJobRun(GetJobRunRequest { this.applicationId = applicationId; this.jobRunId = jobRunId; attempt = 1 }).jobRun
        assertEquals(jobRunId, jobRun.jobRunId)
        // The run has only just been started, so its state is Submitted.
        assertEquals(JobRunState.Submitted, jobRun.state)
        // Equality checks that all three Hive members survive the round trip inside the union.
        assertEquals(hive, jobRun.jobDriver)
        assertEquals(JobRunMode.Batch, jobRun.mode)
        assertEquals(mapOf("run" to "nightly", "owner" to "ops"), jobRun.tags)
        assertEquals(RetryPolicy { maxAttempts = 3; maxFailedAttemptsPerHour = 1 }, jobRun.retryPolicy)
        assertEquals(listOf("arn:p1", "arn:p2"), jobRun.executionIamPolicy!!.policyArns)
        assertEquals(ConfigurationOverrides { applicationConfiguration = configurations; monitoringConfiguration = monitoring }, jobRun.configurationOverrides)
        // The StartJobRunRequest sets no network configuration, so the job run must carry the
        // application's.
        assertEquals(applicationRequest.networkConfiguration, jobRun.networkConfiguration)
        // Compared as 60L because the member read back is a Long.
        assertEquals(60L, jobRun.executionTimeoutMinutes)
    }

    @Test
    fun cancelsJobRun() {
        val applicationId = createApplication().applicationId
        val jobRunId = startJobRun(applicationId).jobRunId
        val response = client.cancelJobRun(CancelJobRunRequest { this.applicationId = applicationId; this.jobRunId = jobRunId; shutdownGracePeriodInSeconds = 60 })
        assertEquals(jobRunId, response.jobRunId)
        val jobRun = client.getJobRun(GetJobRunRequest { this.applicationId = applicationId; this.jobRunId = jobRunId }).jobRun
        // A getJobRun after the cancel shows the new state, and the driver is still the one the
        // run was started with.
        assertEquals(JobRunState.Cancelled, jobRun.state)
        assertEquals(sparkPi, jobRun.jobDriver)
    }

    @Test
    fun getsDashboardForJobRun() {
        val applicationId = createApplication().applicationId
        val jobRunId = startJobRun(applicationId).jobRunId
        val url = client.getDashboardForJobRun(GetDashboardForJobRunRequest {
            this.applicationId = applicationId
            this.jobRunId = jobRunId
            accessSystemProfileLogs = true
        }).url
        // The url is nullable, so !! makes a missing url fail the test. The path ties the url to
        // this application and job run.
        assertTrue(url!!.endsWith("/applications/$applicationId/jobruns/$jobRunId"))
    }

    @Test
    fun startsSession() {
        val applicationId = createApplication().applicationId
        val response = startSession(applicationId)
        assertEquals(applicationId, response.applicationId)
        assertTrue(response.arn.endsWith("/sessions/${response.sessionId}"))
        val untokened = client.startSession(StartSessionRequest { this.applicationId = applicationId; executionRoleArn = "arn:aws:iam::000000000000:role/session" })
        assertEquals(applicationId, untokened.applicationId)
    }

    @Test
    fun getsResourceDashboard() {
        val applicationId = createApplication().applicationId
        val sessionId = startSession(applicationId).sessionId
        val url = client.getResourceDashboard(GetResourceDashboardRequest {
            this.applicationId = applicationId
            // A session id with ResourceType.Session; the url path below ends in sessions rather
            // than jobruns.
            resourceId = sessionId
            resourceType = ResourceType.Session
        }).url
        assertTrue(url!!.endsWith("/applications/$applicationId/sessions/$sessionId"))
    }

    @Test
    fun readsSessionDocument() {
        // The document includes unknownMember, a nested object with an array that must be skipped,
        // an empty stateDetails, and a fractional createdAt.
        val json = """{"applicationId":"app","arn":"arn:s","sessionId":"s1","state":"IDLE","stateDetails":"","releaseLabel":"emr-7.0.0",
            "createdBy":"me","executionRoleArn":"role","createdAt":1700000000.5,"updatedAt":1700000100,"idleTimeoutMinutes":30,
            "tags":{"a":"1","b":"2"},"networkConfiguration":{"subnetIds":["s-1","s-2"]},"unknownMember":{"x":[1,2]},
            "configurationOverrides":{"runtimeConfiguration":[{"classification":"spark","properties":{"k":"v"}}]},
            "totalResourceUtilization":{"vCPUHour":1.5,"memoryGBHour":3.0,"storageGBHour":0.25}}"""
        val session = deserializeSessionDocument(JsonDeserializer(json.toByteArray()))
        assertEquals(SessionState.Idle, session.state)
        // 1700000000.5 epoch seconds splits into 1700000000 whole seconds and 500_000_000
        // nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), session.createdAt)
        assertEquals(mapOf("a" to "1", "b" to "2"), session.tags)
        assertEquals(listOf("s-1", "s-2"), session.networkConfiguration!!.subnetIds)
        assertEquals(mapOf("k" to "v"), session.configurationOverrides!!.runtimeConfiguration!!.single().properties)
        assertEquals(0.25, session.totalResourceUtilization!!.storageGBHour)
        // The 30 in the JSON is read as a Long.
        assertEquals(30L, session.idleTimeoutMinutes)
    }
}
