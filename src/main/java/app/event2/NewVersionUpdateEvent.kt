/*
 * Carries optional text for a new-version notice, with equality and hash defined over that text.
 */
package app.event2

import app.text.StringDecoder

/**
 * The default is a decoded string, but a caller may still pass null. A null text hashes to 0 and
 * equals only another null.
 */
class NewVersionUpdateEvent(val text: String? = StringDecoder.decode("")) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewVersionUpdateEvent) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode("New\$Ver%sio&nUp'dat(eEv)ent*(te+xt=") + text + ")"
    }
}
