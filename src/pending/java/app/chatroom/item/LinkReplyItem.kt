package app.chatroom.item

import app.userinfo.CallState

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class LinkReplyItem(val reply: CallState.LinkMessage?)
