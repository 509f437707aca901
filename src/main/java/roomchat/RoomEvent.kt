package roomchat

import callroom.CallRoomEvent

/**
 * A private-room chat line that only carries text (a system notice, a room event or a plain
 * message); [itemType] says which of the chat list's rows shows it.
 */
data class RoomEvent(val message: CharSequence?, override val itemType: Int) : CallRoomEvent {
    /** A room event line, shown in the private room chat's room-event row (its ROOM_EVENT type, 6). */
    constructor(message: CharSequence?) : this(message, 6)
}
