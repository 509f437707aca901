package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class NoticeItem(val notice: CallState.Notice?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.NOTICE_ITEM
}
