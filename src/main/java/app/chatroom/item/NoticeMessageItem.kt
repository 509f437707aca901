package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class NoticeMessageItem(val senderId: String?, val senderName: String?, val sender: CallState.Sender?, val content: String?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.NOTICE_MESSAGE_ITEM
}
