/*
 * Carries a list of content ids to delete, compared and hashed by the list's contents in order.
 */
package app.event2

import app.text.StringDecoder

/**
 * The constructor keeps the list it is given, so changing that list after the event is in a
 * hash-based collection changes the event's hash.
 */
class DeleteContentEvent(val ids: MutableList<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteContentEvent) return false
        if (ids != other.ids) return false
        return true
    }

    override fun hashCode(): Int {
        return ids.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("Del\$Con%ten&tEv'ent((de)lCo*nte+ntI,ds=") + ids + ")"
    }
}
