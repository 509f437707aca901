package app.chatroom.item

import adapter.CallRoomEvent
import com.google.gson.JsonObject
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class FollowItem(val follow: JsonObject?, val relationInfo: IntimacyRelationInfo?) : CallRoomEvent {
    override val itemType: Int get() = ChatRoomItemTypes.FOLLOW_ITEM
}
