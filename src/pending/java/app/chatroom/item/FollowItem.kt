package app.chatroom.item

import com.google.gson.JsonObject
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class FollowItem(val follow: JsonObject?, val relationInfo: IntimacyRelationInfo?)
