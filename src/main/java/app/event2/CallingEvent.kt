/*
 * Carries the peer of a call, its extra info and whether the call is incoming, with value equality
 * over all three fields and a hash combined from them in the same order.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser

class CallingEvent(
    val callUser: CallUser,
    val callExtraInfo: CallExtraInfo,
    @JvmField val isComing: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallingEvent) return false
        if (callUser != other.callUser) return false
        if (callExtraInfo != other.callExtraInfo) return false
        if (isComing != other.isComing) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 combination. Since equals compares the same three fields,
        // equal events always get equal hashes.
        var result = callUser.hashCode()
        result = 31 * result + callExtraInfo.hashCode()
        result = 31 * result + isComing.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Cal\$lin%gEv&ent'(ca(llU)ser*=") + callUser +
                StringDecoder.decode(", c\$all%Ext&raI'nfo(=") + callExtraInfo +
                StringDecoder.decode(", i\$sCo%min&g=") + isComing + ")"
    }
}
