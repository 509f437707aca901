package app.chatroom.item

import com.google.gson.JsonObject

/** Chat room list item built by ChatRoomManager from a CallState event. */
data class BannerItem(val banner: JsonObject?)
