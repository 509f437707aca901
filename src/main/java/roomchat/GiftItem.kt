package roomchat

import callroom.CallRoomEvent
import chat.attachment.GiftMsgAttachment
import privateroom.chat.PrivateRoomChatAdapter

/** A gift line of the private-room chat: who sent it and the gift message's attachment. */
data class GiftItem(val senderUid: String?, val attachment: GiftMsgAttachment?) : CallRoomEvent {
    override val itemType: Int get() = PrivateRoomChatAdapter.GIFT_MSG
}
