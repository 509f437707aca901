package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * Absent fields keep their defaults, so roomType is -1 when room_type is missing.
 */
data class LiveInfo(
    @SerializedName("uid") val uid: String? = null,                                 // 直播room uid
    @SerializedName("live_id") val liveId: String? = null,                          // 直播间id
    @SerializedName("room_type") val roomType: Int = -1,                            // 房间类型
    @SerializedName("mode_type") val modeType: String = ""                          // 房间模式
) {
    /**
     * The fields under the names the legacy gift banner's click (FloatGiftOverlay) reads them by:
     * it enters the room by (gameId, roomCode) as the other float views enter by (anchor uid,
     * live id), and takes the room type as the Int category it checks the tab by.
     */
    val gameId: String? get() = uid
    val roomCode: String? get() = liveId
    val category: Int get() = roomType
    val variant: String get() = modeType
}
