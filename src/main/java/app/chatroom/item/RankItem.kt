package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class RankItem(val rank: CallState.Rank?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.RANK_ITEM
}
