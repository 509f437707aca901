/*
 * Carries the source of a go-to-follow-gift action, with equality, hash and text based on that
 * string alone.
 */
package app.event2

import app.text.StringDecoder

class GoFollowGiftEvent(val from: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoFollowGiftEvent) return false
        if (from != other.from) return false
        return true
    }

    override fun hashCode(): Int {
        return from.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("GoF\$oll%owG&ift'Eve(nt()fro*m=") + from + ")"
    }
}
