package app.chatroom.item

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class CyvaLiaJoinItem(val text: String)
