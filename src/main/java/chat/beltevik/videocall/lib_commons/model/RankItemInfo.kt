/*
 * One ranking row keyed by member; a missing score or rank reads as 0, while uid and extend may be
 * null.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RankItemInfo(
    @SerializedName("member") val uid: String? = "",
    @SerializedName("score") val score: Int = 0,
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("extend") val rankExtend: RankExtendInfo? = null,
)
