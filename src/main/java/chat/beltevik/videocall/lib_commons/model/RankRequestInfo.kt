/*
 * Gson-serialized ranking request: every field defaults to empty or zero, and the page field is
 * null unless set.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RankRequestInfo(
    @SerializedName("code") val code: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("me") val me: String = "", // 用户id
    @SerializedName("cycle_offset") val cycleOffset: Int = 0,
    @SerializedName("page") val pageInfo: PageInfo? = null,
)
