package app.chatroom2

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

/**
 * Receives one chat room's events. eventType says which argument carries the event: 0 a received
 * message, 1 a kick-out, 2 an enter result; error and throwable report failures.
 */
interface ChatRoomListener {
    fun onRoomEvent(
        error: Int = -1,
        throwable: Throwable? = null,
        message: ChatRoomMessage? = null,
        eventType: Int = 0,
        kickout: ChatRoomKickOutEvent? = null,
        result: EnterChatRoomResultData? = null
    )

    fun onStatusChanged(status: ChatRoomStatusChangeData)

    object Defaults {
        /**
         * Each set bit replaces one argument with its default. Bit 1 sets event to -1, bit 8 sets
         * code to 0, and bits 2/4/16/32 null the object arguments. For example, bits=62 keeps only
         * event.
         */
        @JvmStatic
        fun notifyEvent(
            callback: ChatRoomListener,
            event: Int,
            throwable: Throwable?,
            message: ChatRoomMessage?,
            code: Int,
            kickEvent: ChatRoomKickOutEvent?,
            enterData: EnterChatRoomResultData?,
            bits: Int
        ) {
            callback.onRoomEvent(
                if (bits and 1 != 0) -1 else event,
                if (bits and 2 != 0) null else throwable,
                if (bits and 4 != 0) null else message,
                if (bits and 8 != 0) 0 else code,
                if (bits and 16 != 0) null else kickEvent,
                if (bits and 32 != 0) null else enterData
            )
        }
    }
}
