package app.live.model2

import com.google.gson.annotations.SerializedName

/** An anchor of a PK rank (PkRankInfo's self and target anchor): who, the avatar and the coins. */
data class AvatarInfo(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("display_coins") val displayCoins: Int = 0
) {
    fun getAvatar(): String? = avatarUrl
}
