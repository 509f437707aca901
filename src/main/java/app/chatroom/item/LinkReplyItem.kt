package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class LinkReplyItem(val reply: CallState.LinkMessage?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.LINK_REPLY_ITEM
}
