/*
 * Models a job run's state as a closed set: one singleton object per known state, each holding in
 * value the exact string used on the wire, plus SdkUnknown for any other string. fromValue turns a
 * wire string into one of these, and value turns it back.
 */
package aws.sdk.kotlin.services.emrserverless.model

/**
 * The state of a job run.
 */
public sealed class JobRunState {
    /**
     * The exact, case-sensitive wire string. toString shows the Kotlin name instead; for example,
     * Running prints as Running while its value is RUNNING.
     */
    public abstract val value: kotlin.String

    public object Submitted : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "SUBMITTED"
        override fun toString(): kotlin.String = "Submitted"
    }

    public object Pending : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    public object Scheduled : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "SCHEDULED"
        override fun toString(): kotlin.String = "Scheduled"
    }

    public object Running : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "RUNNING"
        override fun toString(): kotlin.String = "Running"
    }

    public object Success : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "SUCCESS"
        override fun toString(): kotlin.String = "Success"
    }

    public object Failed : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Cancelling : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "CANCELLING"
        override fun toString(): kotlin.String = "Cancelling"
    }

    public object Cancelled : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "CANCELLED"
        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Queued : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override val value: kotlin.String = "QUEUED"
        override fun toString(): kotlin.String = "Queued"
    }

    /**
     * Keeps an unrecognized string unchanged so it can be sent back as received. As a data class
     * it equals any other SdkUnknown with the same value, while the known states are single
     * objects compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.emrserverless.model.JobRunState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue(s.value) returns s itself for each known state and an equal SdkUnknown otherwise.
     * Matching is exact, so running in lower case becomes SdkUnknown(running). A new state needs
     * both an object and a when branch.
     */
    public companion object {
        /**
         * Maps a wire value to its object; a value this version does not know becomes [SdkUnknown].
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.emrserverless.model.JobRunState = when (value) {
            "SUBMITTED" -> Submitted
            "PENDING" -> Pending
            "SCHEDULED" -> Scheduled
            "RUNNING" -> Running
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "CANCELLING" -> Cancelling
            "CANCELLED" -> Cancelled
            "QUEUED" -> Queued
            else -> SdkUnknown(value)
        }
    }
}
