@file:JvmName("UserInfoKt")

package chat.streammet.videocall.lib_commons.model

import app.account6.UserInfo2
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * The local user model of a wire user (the follow list's entries): its fields copied into a new
 * [UserInfo]. GUESS: the audit info, where given, is the avatar's audit status.
 */
fun UserInfo2.toLocalModel(auditInfo: String?): UserInfo {
    val info = UserInfo()
    info.uid = uid.toString()
    info.nickName = nickname
    info.utype = utype
    info.avatarUrl = avatar_url
    info.specieLevel = specie_level.toString()
    info.cashLevel = cash_level.toString()
    info.userStatus = user_status
    info.specFollowStatus = spec_follow_status
    info.status = status
    info.setTrader(is_trader)
    info.setMsgGroup(msg_group)
    if (auditInfo != null) {
        info.setAvatarAuditStatus(auditInfo)
    }
    return info
}
