/*
 * Holds the leaderboard's update time and zone and formats them into one display line.
 */
package chat.beltevik.videocall.lib_commons.model

import chat.beltevik.videocall.R
import com.google.gson.annotations.SerializedName
import app.util3.ResourceUtils

/***
 * 排行榜更新日期
 */
data class RankUpdateDateConfig(
    @SerializedName("end_time") val time: String? = null, // 排行榜更新时间
    @SerializedName("end_time_utc") val timeZone: String? = null, // 排行榜更新时区
) {

    /**
     * The argument is e.g. "12:00 (UTC+8)"; a null field prints as "null".
     */
    fun getContentText(): String {
        return ResourceUtils.getStringWithArgs(
            R.string.commom_update_time,
            "${time} (${timeZone})"
        )
    }
}
