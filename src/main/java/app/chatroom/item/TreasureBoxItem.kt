package app.chatroom.item

import adapter.CallRoomEvent
import com.google.gson.JsonObject

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class TreasureBoxItem(val treasureBox: JsonObject?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.TREASURE_BOX_ITEM
}
