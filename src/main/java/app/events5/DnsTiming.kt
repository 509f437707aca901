/*
 * Holds the start and end of one host's name lookup. RequestTrace reports the span between them as
 * its lookup duration.
 */
package app.events5

import app.camera.impl.FieldAppender
import app.text.StringDecoder
import unnamed.FragmentedMp4Factory

class DnsTiming {
    lateinit var host : String
    var startNanos : Long = 0
    var endNanos : Long = 0

    /**
     * Leaves host uninitialized. Until host is set, equals, hashCode and toString throw
     * UninitializedPropertyAccessException.
     */
    constructor()

    /** A timing of [domain]'s lookup, as the request metrics listener starts one. */
    constructor(domain: String, start: Long, end: Long) {
        host = domain
        startNanos = start
        endNanos = end
    }

    /** [endNanos], under the name the request metrics listener sets it by. */
    var end: Long
        get() = endNanos
        set(value) {
            endNanos = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DnsTiming) return false

        if (host != other.host) return false
        if (startNanos != other.startNanos) return false
        if (endNanos != other.endNanos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + startNanos.hashCode()
        result = 31 * result + endNanos.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.AppUtils.stripNoiseChars("DNS\$("))
        FragmentedMp4Factory.appendTwoStrings(sb, host, ", u\$se=")
        // Prints the raw difference, so a start of 100 and an end of 350 print 250. An end that
        // was never set stays 0 and prints the negated start.
        return FieldAppender.appendLongAndChar(sb, endNanos - startNanos, ')')
    }
}
