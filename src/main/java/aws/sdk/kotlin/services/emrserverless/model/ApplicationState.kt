/*
 * Models an application's state as a closed set: seven named objects, each pairing a wire string
 * in value with a readable toString, plus SdkUnknown for any other string. fromValue turns a wire
 * string into one of these and value turns it back, so every input string round-trips exactly.
 */
package aws.sdk.kotlin.services.emrserverless.model

/**
 * The state of an application.
 */
public sealed class ApplicationState {
    /**
     * The exact string sent and received; for example Started.value is "STARTED" while
     * Started.toString() is "Started".
     */
    public abstract val value: kotlin.String

    public object Creating : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Created : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override val value: kotlin.String = "CREATED"
        override fun toString(): kotlin.String = "Created"
    }

    public object Starting : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override val value: kotlin.String = "STARTING"
        override fun toString(): kotlin.String = "Starting"
    }

    public object Started : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Stopping : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override val value: kotlin.String = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Terminated : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override val value: kotlin.String = "TERMINATED"
        override fun toString(): kotlin.String = "Terminated"
    }

    /**
     * A data class, so two SdkUnknown instances with the same value are equal and hash alike; each
     * named state is a single object compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.emrserverless.model.ApplicationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches case-sensitively: "STOPPED" gives Stopped, but "stopped" gives
     * SdkUnknown("stopped"). In both cases fromValue(x).value returns x.
     */
    public companion object {
        /**
         * Maps a wire value to its object; a value this version does not know becomes [SdkUnknown].
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.emrserverless.model.ApplicationState = when (value) {
            "CREATING" -> Creating
            "CREATED" -> Created
            "STARTING" -> Starting
            "STARTED" -> Started
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            "TERMINATED" -> Terminated
            else -> SdkUnknown(value)
        }
    }
}
