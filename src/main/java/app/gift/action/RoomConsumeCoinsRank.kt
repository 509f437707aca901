package app.gift.action

/**
 * One rank entry; avatar URL, box URL and box type may be null. The row view reads level,
 * threshold, anchor flag and avatar as fields.
 */
data class RoomConsumeCoinsRank(
    val uid: String,
    @JvmField val level: Int,
    @JvmField val displayLevelThreshold: Int,
    @JvmField val isAnchor: Boolean,
    @JvmField val avatarUrl: String?,
    val avatarBoxUrl: String?,
    val avatarBoxType: String?
)
