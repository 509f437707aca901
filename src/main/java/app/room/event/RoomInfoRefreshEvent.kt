package app.room.event

/**
 * Asks the room screen to load the room's info again (ChatRoomManager posts it after a seat
 * change). The names of the middle three values aren't shown anywhere: the flag, the info and the
 * extra are named from their places (a guess); [source] is the room event type that asked.
 */
class RoomInfoRefreshEvent(
    val roomId: String?,
    val force: Boolean,
    val roomInfo: Any?,
    val extra: Any?,
    val source: Int,
)
