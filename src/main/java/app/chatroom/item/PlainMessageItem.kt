package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class PlainMessageItem(val senderId: String?, val senderName: String?, val sender: CallState.Sender?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.PLAIN_MESSAGE_ITEM
}
