package app.chatroom.item

import adapter.CallRoomEvent
/** Chat room list item built by ChatRoomManager from a CallState event. */
data class CyvaLiaJoinItem(val text: String) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.CYVA_LIA_JOIN_ITEM
}
