package chat.beltevik.videocall.lib_commons.model.bag

/** A cell of the room background list: a background, or the placeholder shown while none is there. */
sealed class RoomBackgroundItemInfo {
    /** A background: its image, whether it is locked (with the level that unlocks it) and whether it is worn. */
    data class Data(
        val imageUrl: String?,
        val isLock: Boolean,
        val isWearing: Boolean,
        val requireLevel: Int,
    ) : RoomBackgroundItemInfo()

    object PlaceHolder : RoomBackgroundItemInfo()
}
