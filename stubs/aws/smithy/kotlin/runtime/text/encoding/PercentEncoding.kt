// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of every character outside [allowed], as %XX in upper case.
 */
public class PercentEncoding private constructor(private val allowed: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in allowed) append(c) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val unreserved = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** For a whole path: keeps "/" and the characters a path may hold as they are. */
        @JvmField
        public val Path: PercentEncoding = PercentEncoding(unreserved + "!$&'()*+,;=:@/".toSet())

        /** For one label in a path or one query value: keeps only unreserved characters, so "/" is encoded. */
        @JvmField
        public val SmithyLabel: PercentEncoding = PercentEncoding(unreserved)
    }
}
