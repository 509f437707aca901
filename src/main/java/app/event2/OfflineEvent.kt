/*
 * Carries the type of an offline notice. Two events are equal exactly when their type strings are
 * equal.
 */
package app.event2

import app.text.StringDecoder

class OfflineEvent(val type: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineEvent) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("Off\$lin%eEv&ent'(ty(pe=") + type + ")"
    }
}
