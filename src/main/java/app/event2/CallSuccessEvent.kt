/*
 * Carries the optional call data of a call that succeeded, with equality, hash and text defined
 * over that single field.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.CallData

class CallSuccessEvent(val callData: CallData?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallSuccessEvent) return false
        if (callData != other.callData) return false
        return true
    }

    override fun hashCode(): Int {
        // A null callData hashes to 0, and two events that both hold null are equal.
        return callData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode("Cal\$lWa%itS&ucc'ess(Eve)nt(*cal+lDa,ta=") + callData + ")"
    }
}
