/*
 * Describes the current user as read from JSON; uid, gender, user type, coins and decorations stay
 * private, and callers reach them only through the three checks below.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class SelfInfo(
    @SerializedName("uid") private val uid: String? = StringDecoder.decode(""),
    @SerializedName("avatar_url") val avatarUrl: String? = StringDecoder.decode(""),
    @SerializedName("nickname") val nickname: String? = StringDecoder.decode(""),
    @SerializedName("age") val age: Int = 0,
    @SerializedName("gender") private val gender: String? = StringDecoder.decode(""),
    @SerializedName("utype") private val userType: String? = StringDecoder.decode(""),
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("specie_level") val specieLevel: Int = 0,
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("rank_status") val rankStatus: Int = 0,
    @SerializedName("coins") private val coins: Int = 0,
    @SerializedName("display_coins") val displayCoins: Int = 0,
    @SerializedName("package_items") private val packageItems: PersonalDecorationsData? = null
) {
    /**
     * Exact, case-sensitive comparison, so "f" or "female" gives false.
     */
    fun isFemale(): Boolean = gender == "F"
    /**
     * Any other user type gives false, including null.
     */
    fun isUser(): Boolean = userType == "user"
    /**
     * Null when the JSON carried no package items; otherwise the decoration data picks the avatar
     * frame.
     */
    fun getAvatarFrame(): BagResItem? = packageItems?.getAvatarFrame()
}
