/*
 * Holds one ranked user's identity, level, anchor flag and optional avatar decoration URLs.
 */
package app.gift.action

data class RoomConsumeCoinsRank(
    val uid: String,
    val level: Int,
    val displayLevelThreshold: Int,
    val isAnchor: Boolean,
    val avatarUrl: String?,
    val avatarBoxUrl: String?,
    val avatarBoxType: String?
)
