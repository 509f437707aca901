package app.chat

import adapter.CallRoomEvent
import app.chatroom.item.ChatRoomItemTypes
import app.userinfo.CallState

/**
 * A user's room join as a public chat row: in compact mode the join event's sender is shown in the
 * chat list instead of the marquee (PublicChatFragment.joinEvents).
 */
data class JoinRoomItem(val sender: CallState.Sender) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.CYVA_LIA_JOIN_ITEM
}
