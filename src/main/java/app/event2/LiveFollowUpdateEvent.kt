/*
 * Carries a follow change seen in a live room: uid, follow flag and optional target user, with
 * value equality over all three fields.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.UserInfo

class LiveFollowUpdateEvent(val uid: String, val isFollow: Boolean, val targetUser: UserInfo?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveFollowUpdateEvent) return false
        if (uid != other.uid) return false
        if (isFollow != other.isFollow) return false
        if (targetUser != other.targetUser) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + isFollow.hashCode()
        // A null targetUser adds 0. An event with a null user and one whose user hashes to 0 then
        // get the same hash but still compare unequal.
        result = 31 * result + (targetUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Liv\$eFo%llo&wUp'dat(eEv)ent*(ui+d=") + uid +
                StringDecoder.decode(", i\$sFo%llo&w=") + isFollow +
                StringDecoder.decode(", t\$arg%etU&ser'=") + targetUser + ")"
    }
}
