/*
 * Wraps one UserInfo, and equals, hashCode and toString all defer to it.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * The user is kept by reference, so later changes to that UserInfo change this event's equality
 * and hash.
 */
class UserInfoChangeEvent(val userInfo: UserInfo) {
    /** The user, under the name the me page reads it by. */
    val user: UserInfo
        get() = userInfo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoChangeEvent) return false
        if (userInfo != other.userInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return userInfo.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("Use\$rIn%foC&han'geE(ven)t(u*ser+Inf,o=") + userInfo + ")"
    }


}
