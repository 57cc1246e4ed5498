package aws.sdk.kotlin.services.emrserverless.model

/**
 * The driver of a job run: exactly one of a Spark submit or a Hive query.
 */
public sealed class JobDriver {
    public data class Hive(val value: aws.sdk.kotlin.services.emrserverless.model.Hive) : aws.sdk.kotlin.services.emrserverless.model.JobDriver()

    public data class SparkSubmit(val value: aws.sdk.kotlin.services.emrserverless.model.SparkSubmit) : aws.sdk.kotlin.services.emrserverless.model.JobDriver()

    public object SdkUnknown : aws.sdk.kotlin.services.emrserverless.model.JobDriver() {
        override fun toString(): kotlin.String = "SdkUnknown"
    }
}
