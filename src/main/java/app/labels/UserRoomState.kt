package app.labels

import chat.beltevik.videocall.data.model.user.UserInfo

/**
 * 用户房间状态
 *
 * @property user 用户信息
 * @property roomStatus 房间状态
 * @property visible 是否可见，true为可见，false为不可见
 */
data class UserRoomState(
    @JvmField val user: UserInfo?,
    val roomStatus: RoomStatus,
    val visible: Boolean,
)
