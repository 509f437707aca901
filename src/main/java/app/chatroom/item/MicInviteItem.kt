package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class MicInviteItem(val senderId: String?, val senderName: String?, val sender: CallState.Sender?, val invite: CallState.MicInvite?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.MIC_INVITE_ITEM
}
