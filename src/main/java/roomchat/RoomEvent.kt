package roomchat

import callroom.CallRoomEvent

/**
 * A private-room chat line that only carries text (a system notice, a room event or a plain
 * message); [itemType] says which of the chat list's rows shows it.
 */
data class RoomEvent(val message: CharSequence?, override val itemType: Int) : CallRoomEvent
