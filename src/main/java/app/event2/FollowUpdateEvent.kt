/*
 * Carries a follow change for a user: its uid, the follow flag, the optional target user and an
 * optional status string. Equality and hash cover those four fields, with null fields hashing to
 * 0. relation and isFollowing only return followStatus and isFollow, so they add nothing to
 * equality.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.UserInfo

class FollowUpdateEvent(
    val uid: String,
    val isFollow: Boolean,
    val targetUser: UserInfo?,
    val followStatus: String?
) {

    /** [followStatus] and [isFollow] under the names the moment detail screen reads. */
    val relation: String?
        get() = followStatus

    val isFollowing: Boolean
        get() = isFollow

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowUpdateEvent) return false
        if (uid != other.uid) return false
        if (isFollow != other.isFollow) return false
        if (followStatus != other.followStatus) return false
        if (targetUser != other.targetUser) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + isFollow.hashCode()
        // Fields are combined in the same order equals checks them, status before target user. The
        // order changes only the hash value, not which events are equal.
        result = 31 * result + (followStatus?.hashCode() ?: 0)
        result = 31 * result + (targetUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Fol\$low%Upd&ate'Eve(nt()uid*=") + uid +
                StringDecoder.decode(", i\$sFo%llo&w=") + isFollow +
                StringDecoder.decode(", f\$oll%owS&tat'us=") + followStatus +
                StringDecoder.decode(", t\$arg%etU&ser'=") + targetUser + ")"
    }
}
