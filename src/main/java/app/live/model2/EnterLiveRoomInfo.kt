package app.live.model2

/**
 * The room a tap asks to enter, carried as a [RoomEvent2] payload: the anchor, the live id, the
 * entry source code and the cover to show while the room loads.
 */
data class EnterLiveRoomInfo(
    val anchorId: String? = null,
    val liveId: String? = null,
    val from: Int = 0,
    val coverUrl: String? = null
) {
    /** The entry source code under the name the floating game notice passes it by. */
    constructor(anchorId: String?, liveId: String?, roomInfo: Int) : this(anchorId, liveId, roomInfo, null)

    /**
     * The shared-room card's form: the room's [id] (its live id) and cover, passed by name
     * (EnterLiveRoomInfo(id = ..., coverUrl = ...)). The leading vararg takes no values; it only
     * keeps positional calls on the primary constructor.
     */
    constructor(vararg named: Unit, id: String?, coverUrl: String?) : this(null, id, 0, coverUrl)
}
