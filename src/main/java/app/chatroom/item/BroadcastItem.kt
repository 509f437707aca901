package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class BroadcastItem(val senderId: String?, val senderName: String?, val sender: CallState.Sender?, val message: String?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.BROADCAST_ITEM
}
