/*
 * Appends an incoming attachment to the call chat under its IM message's uuid, passing false for
 * both trailing flags.
 */
package app.lorrirel

import chat.attachment.ChatAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageUuidHandler(component: VideoCallComponent) : kotlin.jvm.functions.Function2<ChatAttachment, IMMessage, Unit> {
	
	val callChat: CallChatBase = component
	
	override fun invoke(p1: ChatAttachment, p2: IMMessage) {
		callChat.appendMessage(p1, p2.uuid, false, false)
	}
}
