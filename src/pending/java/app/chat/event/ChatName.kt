package app.chat.event

/** Posted on the event bus to clear the recent conversations of the chat list of [listType]. */
data class ChatName(val listType: String)
