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
)
