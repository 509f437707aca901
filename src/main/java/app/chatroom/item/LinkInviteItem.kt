package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class LinkInviteItem(val invite: CallState.LinkMessage?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.LINK_INVITE_ITEM
}
