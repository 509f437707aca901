package app.chat.event

/** Posted on the event bus to mark every conversation of the chat list of [listType] read. */
data class ChatTitle(val listType: String)
