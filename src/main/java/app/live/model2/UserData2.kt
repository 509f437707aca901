/*
 * Holds a user's id, nickname, avatar and avatar frame as Gson reads them; each field is nullable
 * and defaults to null.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import com.google.gson.annotations.SerializedName

data class UserData2(
    @SerializedName("uid") val uid: String? = null,                 // 用户id
    @SerializedName("nickname") val nickname: String? = null,       // 用户昵称
    @SerializedName("avatar_url") val avatarUrl: String? = null,    // 用户头像
    @SerializedName("avatar_frame") val avatarFrame: BagResItem? = null   // 用户头像框信息
)
