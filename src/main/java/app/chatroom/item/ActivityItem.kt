package app.chatroom.item

import adapter.CallRoomEvent
import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class ActivityItem(val activity: CallState.Activity?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.ACTIVITY_ITEM
}
