package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class SeatMessageItem(val senderId: String?, val senderName: String?, val sender: CallState.Sender?, val seat: Int?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.SEAT_MESSAGE_ITEM
}
