package app.chatroom.model

import adapter.CallRoomEvent
import app.chatroom.item.ChatRoomItemTypes
import app.userinfo.CallState

/** A rank row of the chat room list; a click opens the rank page for [rankData]. */
data class RankItem(val rankData: CallState.Rank) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.RANK_ITEM
}
