// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time, held as seconds and nanoseconds since the Unix epoch.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()

    /** ISO-8601 in UTC, for example 2024-01-02T03:04:05.500Z. */
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}

/**
 * How a timestamp is written on the wire.
 */
public enum class TimestampFormat {
    /** Seconds since the epoch as a JSON number, with an optional fraction. */
    EPOCH_SECONDS,
}
