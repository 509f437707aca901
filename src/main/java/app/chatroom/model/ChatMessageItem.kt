package app.chatroom.model

import adapter.CallRoomEvent
import app.chatroom.item.ChatRoomItemTypes

/** A text row from a room user; a click on the name passes [userId] on. */
data class ChatMessageItem(val userId: String?, val nickname: String?, val content: String?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.TEXT_ITEM2
}
