package app.chatroom.item

import adapter.CallRoomEvent
import com.google.gson.JsonObject

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class TipsItem(val tips: JsonObject?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.TIPS_ITEM
}
