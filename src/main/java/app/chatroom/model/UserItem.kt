package app.chatroom.model

import adapter.CallRoomEvent
import app.chatroom.item.ChatRoomItemTypes

/** A row naming one room user; a click on the name passes [uid] on. */
data class UserItem(val uid: String?, val nickname: String?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.PLAIN_MESSAGE_ITEM
}
