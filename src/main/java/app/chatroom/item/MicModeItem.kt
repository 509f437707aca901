package app.chatroom.item

import adapter.CallRoomEvent
/** Chat room list item built by ChatRoomManager from a CallState event. */
data class MicModeItem(val text: String) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.MIC_MODE_ITEM
}
