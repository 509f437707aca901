package app.chat.event

import com.netease.nimlib.sdk.msg.model.IMMessage

/** Posted on the event bus when a message was deleted from the local chat history. */
class MessageDeletedEvent(val message: IMMessage)
