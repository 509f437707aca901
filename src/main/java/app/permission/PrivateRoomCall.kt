/*
 * Pairs optional private room call info with a timestamp, defaulting to null and zero.
 */
package app.permission

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo

data class PrivateRoomCall(
    // 会话信息
    val callInfo: PrivateRoomCallInfo? = null,

    val timestamp: Long = 0L,
)
