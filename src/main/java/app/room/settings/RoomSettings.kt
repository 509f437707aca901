package app.room.settings

/**
 * The live room's settings that the chat room events are filtered by: whether the room's fans
 * club (CyvaLia) is on, which ChatRoomManager checks before showing a fans-club row. The callers
 * that have no settings pass null, which drops those rows.
 */
class RoomSettings(private val fansClubEnabled: Boolean) {

    fun cyvaLiaEnabled(): Boolean = fansClubEnabled
}
