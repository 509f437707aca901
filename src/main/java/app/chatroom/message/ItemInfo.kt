package app.chatroom.message

/**
 * Every field has a default, so any subset can be given by name.
 */
// @JvmField: the settle list adapter (Java) reads the fields directly.
data class ItemInfo(@JvmField val title:String = "", @JvmField val content:String = "",@JvmField val iconRes: Int = 0,@JvmField val textColor:Int = 0)
