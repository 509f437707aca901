/*
 * Gson-mapped display details of a ranking entry: avatar, nickname and an optional nested biz
 * object.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RankExtendInfo(
    @SerializedName("avatar") val avatarUrl: String? = "",
    @SerializedName("nick") val nickName: String? = "",
    @SerializedName("biz") val biz: BizInfo? = null,
)
