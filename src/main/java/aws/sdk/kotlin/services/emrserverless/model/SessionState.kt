/*
 * Models session states as a closed set: eight singleton objects plus SdkUnknown for any other
 * string. Each singleton pairs an upper-case wire string in value with a short name from toString.
 * fromValue turns a received string into its object by exact, case-sensitive match, and value
 * turns it back, so known states round trip unchanged. A when over a SessionState must handle
 * SdkUnknown, or use else, to be exhaustive.
 */
package aws.sdk.kotlin.services.emrserverless.model

/**
 * The state of a session.
 */
public sealed class SessionState {
    /**
     * The exact string sent and received: fixed for each object, and whatever string was given for
     * SdkUnknown.
     */
    public abstract val value: kotlin.String

    public object Submitted : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "SUBMITTED"
        override fun toString(): kotlin.String = "Submitted"
    }

    public object Starting : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "STARTING"
        override fun toString(): kotlin.String = "Starting"
    }

    public object Started : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Idle : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "IDLE"
        override fun toString(): kotlin.String = "Idle"
    }

    public object Busy : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "BUSY"
        override fun toString(): kotlin.String = "Busy"
    }

    public object Failed : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Terminating : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "TERMINATING"
        override fun toString(): kotlin.String = "Terminating"
    }

    public object Terminated : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override val value: kotlin.String = "TERMINATED"
        override fun toString(): kotlin.String = "Terminated"
    }

    /**
     * As a data class, two SdkUnknown with the same string are equal, while each object is equal
     * only to itself. Example: fromValue("idle") gives SdkUnknown("idle"), not Idle, because the
     * match is case-sensitive.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.emrserverless.model.SessionState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps a wire value to its object; a value this version does not know becomes [SdkUnknown].
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.emrserverless.model.SessionState = when (value) {
            "SUBMITTED" -> Submitted
            "STARTING" -> Starting
            "STARTED" -> Started
            "IDLE" -> Idle
            "BUSY" -> Busy
            "FAILED" -> Failed
            "TERMINATING" -> Terminating
            "TERMINATED" -> Terminated
            else -> SdkUnknown(value)
        }
    }
}
