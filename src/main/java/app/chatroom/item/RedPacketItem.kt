package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class RedPacketItem(val redPacket: CallState.RedPacket?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.RED_PACKET_ITEM
}
