/*
 * Carries the chosen interests as one string, with equality, hash and text all taken from that
 * string alone.
 */
package app.event2

import app.text.StringDecoder

class ChooseInterestsEvent(val interests: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseInterestsEvent) return false
        if (interests != other.interests) return false
        return true
    }

    override fun hashCode(): Int {
        return interests.hashCode()
    }

    /**
     * The text is a decoded prefix, then the interests, then a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("Cho\$ose%Int&ere'sts(Eve)nt(*int+ere,sts-=") + interests + ")"
    }
}
