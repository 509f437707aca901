package app.room

/**
 * One live wall cover as the wall records it: the anchor, the cover url, the game, the operation
 * tag, the request and the live stream; a map key (equal when every field is).
 */
data class LiveCoverRecord(
    val uid: String,
    val cover: String,
    val liveGameId: String?,
    val operTag: String? = null,
    val reqId: Long = 0L,
    val liveId: String? = null
)
