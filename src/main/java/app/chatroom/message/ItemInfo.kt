package app.chatroom.message

/**
 * Every field has a default, so any subset can be given by name.
 */
data class ItemInfo(val title:String = "", val content:String = "",val iconRes: Int = 0,val textColor:Int = 0)
