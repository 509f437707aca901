package app.chatroom.model

import adapter.CallRoomEvent
import app.chatroom.item.ChatRoomItemTypes

/** A welcome row for a fan entering the room; [expanded] is cleared once its link is followed. */
data class WelcomeFansItem(
    val userId: String?,
    val name: String?,
    var expanded: Boolean = true
) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.WELCOME_ITEM
}
