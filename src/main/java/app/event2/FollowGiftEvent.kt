/*
 * Carries where a follow-gift action came from, with equality, hash and text based on that string
 * alone.
 */
package app.event2

import app.text.StringDecoder

class FollowGiftEvent(val from: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowGiftEvent) return false
        if (from != other.from) return false
        return true
    }

    override fun hashCode(): Int {
        return from.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("Fol\$low%Gif&tEv'ent((fr)om=") + from + ")"
    }
}
