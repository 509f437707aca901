package refresh

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Posted by the chat screen after it sends a message; the open chat's message list then adds the
 * sent message, and updates the changed one when one is given.
 */
class MessageRefreshEvent(val sentMessage: IMMessage?, val updatedMessage: IMMessage? = null)
