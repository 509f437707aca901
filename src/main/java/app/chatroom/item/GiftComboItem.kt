package app.chatroom.item

import adapter.CallRoomEvent
import com.google.gson.JsonObject

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class GiftComboItem(val gift: JsonObject?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.GIFT_COMBO_ITEM
}
