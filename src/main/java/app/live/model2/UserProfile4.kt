package app.live.model2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.google.gson.annotations.SerializedName

/**
 * One room manager of PartyAdminInfo's manager_list, as the admin list rows show it. Keys missing
 * from the JSON leave null, zero or "".
 */
data class UserProfile4(
    @SerializedName("uid") val userId: String? = "",
    @SerializedName("nickname") val nickname: String? = "",
    @SerializedName("avatar_url") val avatarUrl: String? = "",
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("utype") val userType: String? = null,
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("specie_level") val specieLevel: Int = 0,
    @SerializedName("member_info") val memberInfo: FansInfo? = null,
    @SerializedName("intimacy_relation_info") val intimacyRelation: IntimacyRelationInfo? = null,
    @SerializedName("package_items") val packageItems: PersonalDecorationsData? = null
) {
    /** Anchors show their specie level, everyone else the cash level. */
    fun getDisplayLevel(): Int = if (isAnchor()) specieLevel else cashLevel

    /** True for the three anchor user types. */
    fun isAnchor(): Boolean =
        userType == StringDecoder.decode("t_a\$nch%or") || userType == StringDecoder.decode("c_a\$nch%or") ||
            userType == StringDecoder.decode("l_a\$nch%or")

    /** The avatar frame among the worn decorations; null without decorations. */
    fun getAvatarFrame(): BagResItem? = packageItems?.getAvatarFrame()
}
