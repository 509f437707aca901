/*
 * Function value that answers whether a message may be sent, by passing the message type and flag
 * on to checkFreeChatQuota on the fragment.
 */
package app.chat.session3

import app.galvivia.MsgType

class CanSendChecker(private val receiver: ChatMessageFragment) : (MsgType, Boolean) -> Boolean {
    override fun invoke(msgType: MsgType, flag: Boolean): Boolean {
        val count = ChatMessageFragment.defaultCount
        return receiver.checkFreeChatQuota(msgType, flag)
    }
}
