package app.chatroom

import app.chatroom2.ChatRoomListener
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

/**
 * The native game's chat room listener (GameNativeCallHandler sets it once the game registers
 * for the room's notifications): each message received in the room (event type 0) goes on to the
 * game as an event of its view model. Status changes and other room events are not passed on.
 */
class AudioProfile(private val viewModel: SocialGameViewModel) : ChatRoomListener {

    override fun onRoomEvent(
        error: Int,
        throwable: Throwable?,
        message: ChatRoomMessage?,
        eventType: Int,
        kickout: ChatRoomKickOutEvent?,
        result: EnterChatRoomResultData?
    ) {
        if (eventType == 0 && message != null) {
            // GUESS: event name and keys; the tree shows none for the game's room messages.
            viewModel.sendEvent(
                "chatRoomMessage",
                hashMapOf("from" to message.fromAccount, "content" to message.content)
            )
        }
    }

    override fun onStatusChanged(status: ChatRoomStatusChangeData) {
    }
}
