/*
 * Logs the reason for a chat room kick-out and forwards it to a callback as event type 1. For the
 * global room, `GlobalChatRoomCallback` ignores event type 1, so the kick-out has no effect there
 * beyond the log.
 */
package app.chatroom2

import app.chatroom.GameLauncher
import app.text.AppUtils
import app.util3.AppLogger
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent

/**
 * 踢出事件处理器
 */
val KickOutHandler: (Any?) -> Unit = { result: Any? ->
    result as ChatRoomKickOutEvent
    AppLogger.i(
        AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"),
        AppUtils.decode("kic\$kOu%tEv&ent',re(aso)n :* ") + result.reason
    )
    when (result.roomId) {
        // Kick-outs for both the ChatRoomManager2 room and the GameLauncher.tag room go to
        // gameCallback. Every other room goes to pendingCallback.
        ChatRoomManager2.roomId -> {
            ChatRoomManager.gameCallback?.onRoomEvent(
                eventType = 1,
                kickout = result
            )
        }
        // The messages, status and enter handlers route this room to `sessionCallback`, but
        // kick-outs for it go to `gameCallback`.
        GameLauncher.tag -> {
            ChatRoomManager.gameCallback?.onRoomEvent(
                eventType = 1,
                kickout = result
            )
        }
        else -> {
            ChatRoomManager.pendingCallback?.onRoomEvent(
                eventType = 1,
                kickout = result
            )
        }
    }


}
