package roomchat

import callroom.CallRoomEvent
import privateroom.chat.PrivateRoomChatAdapter

/** A text line of the private-room chat that the local user sent. */
data class TextItem2(val text: CharSequence?) : CallRoomEvent {
    override val itemType: Int get() = PrivateRoomChatAdapter.MY_TEXT_MSG
}
