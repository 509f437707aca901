/*
 * Carries a single channel id, and equality and hash use only that id, so two events for the same
 * channel are equal and collapse in sets and maps.
 */
package app.event2

import app.text.StringDecoder

class CallWaitChannelEvent(val channelId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallWaitChannelEvent) return false
        if (channelId != other.channelId) return false
        return true
    }

    override fun hashCode(): Int {
        return channelId.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("Cal\$lWa%itE&ven't(c(han)nel*Id=") + channelId + ")"
    }


}
