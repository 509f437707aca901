/*
 * Splits a batch of chat room messages by session ID. Messages for the global room go to
 * `gameCallback` and those for the `GameLauncher.tag` room go to `sessionCallback`, both as event
 * type 0. All others are queued in `ChatRoomManager.pendingMessages` and parsed one by one by a
 * coroutine on `appScope`. The argument must be a `List<ChatRoomMessage>`: the cast checks only
 * that it is a List.
 */
package app.chatroom2

import app.chatroom.GameLauncher
import app.text.AppUtils
import app.util3.AppLogger
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 消息处理器
 */
val ChatRoomMessageHandler: (Any?) -> Unit = { messages: Any? ->
    @Suppress("UNCHECKED_CAST")
    messages as List<ChatRoomMessage>
    for (message in messages) {
        // Branches are tried in order, so if both special IDs were equal, the global room would
        // win.
        when (message.sessionId) {
            ChatRoomManager2.roomId -> {
                ChatRoomManager.gameCallback?.onRoomEvent(
                    message = message,
                    eventType = 0
                )
            }
            GameLauncher.tag -> {
                ChatRoomManager.sessionCallback?.onRoomEvent(
                    message = message,
                    eventType = 0
                )
            }
            else -> {
                // With no entered rooms, each unmatched message is logged and dropped, and the
                // loop moves on to the next one.
                if (ChatRoomManager.enteredRooms.isEmpty()) {
                    AppLogger.e(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("not\$ en%ter& ro'om"))
                    continue
                }

                ChatRoomManager.pendingMessages.offer(message)
                // A drain job is launched only when none is alive. A running job picks up the
                // message just offered, because it polls until the queue is empty.
                if (ChatRoomManager.rootJob == null || ChatRoomManager.rootJob?.isCancelled == true ||
                    ChatRoomManager.rootJob?.isCompleted == true || ChatRoomManager.rootJob?.isActive == false) {

                    // Cancelling a finished or cancelled job has no effect; this only clears any
                    // leftover job before replacing it.
                    ChatRoomManager.rootJob?.cancel()

                    ChatRoomManager.rootJob = ChatRoomManager.appScope.launch {
                        // The loop ends when the queue empties or the coroutine is cancelled.
                        // Messages left by a cancel wait for the next launch.
                        while (isActive && ChatRoomManager.pendingMessages.isNotEmpty()) {
                            val pendingMessage = ChatRoomManager.pendingMessages.poll()
                            ChatRoomManager.parseMessage(pendingMessage)
                        }
                    }
                }
            }
        }
    }

}
