package app.chatroom.item

import adapter.CallRoomEvent
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class CyvaLiaItem(val avatar: String, val nickname: String, val level: Int, val clubName: String, val relationInfo: IntimacyRelationInfo?, override val itemType: Int) : CallRoomEvent
