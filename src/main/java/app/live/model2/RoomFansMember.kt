/*
 * Models one room member as Gson reads it from JSON: levels and user type arrive as strings,
 * beside nested decoration, fan, intimacy and relation data. isAnchor checks the private user type
 * against three decoded markers. getLevel uses that answer to pick which level string it parses,
 * so the same member can report a different level if only the user type changes.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import app.text.StringDecoder
import TextHelpers.IntParser
import TextHelpers.StringMatcher
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults instead of being left null.
 */
data class RoomFansMember(
    @SerializedName("uid") val uid: String? = StringDecoder.decode(""),
    @SerializedName("nickname") val nickname: String? = StringDecoder.decode(""),
    @SerializedName("avatar_url") val avatarUrl: String? = StringDecoder.decode(""),
    @SerializedName("age") private val age: String? = StringDecoder.decode(""),
    @SerializedName("country") private val country: String? = StringDecoder.decode(""),
    @SerializedName("cash_level") private val cashLevel: String? = StringDecoder.decode(""),
    @SerializedName("specie_level") private val specieLevel: String? = StringDecoder.decode(""),
    @SerializedName("income_level") private val incomeLevel: String? = StringDecoder.decode(""),
    @SerializedName("role") val role: String? = StringDecoder.decode(""),
    @SerializedName("gender") val gender: String? = StringDecoder.decode(""),
    @SerializedName("utype") private val userType: String? = null,
    @SerializedName("package_items") val packageItems: PersonalDecorationsData? = null,
    @SerializedName("member_info") val memberInfo: FansInfo? = null,
    @SerializedName("intimacy_info") val intimacyInfo: IntimacyInfo2? = null,
    @SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null
) {
    // Anchors use the specie level, everyone else the cash level; -1 when missing or not a number
    fun getLevel(): Int {
        return if (isAnchor()) {
            // For example, an anchor with specieLevel "12" gets 12, while an anchor with
            // specieLevel null gets -1 even if cashLevel holds a number.
            specieLevel?.let { IntParser.parseIntOrNull(it) } ?: -1
        } else {
            cashLevel?.let { IntParser.parseIntOrNull(it) } ?: -1
        }
    }

    /**
     * Decides which level getLevel reads.
     */
    fun isAnchor(): Boolean {
        // The result is true as soon as any one of the three matcher calls succeeds; a null user
        // type goes straight to the matcher, so its handling of null decides the result for
        // members without one.
        return (StringMatcher.contains(userType, StringDecoder.decode("t_a\$nch%or"), false)
                || StringMatcher.contains(userType, StringDecoder.decode("c_a\$nch%or"), false))
                || StringMatcher.contains(userType, StringDecoder.decode("l_a\$nch%or"), false)
    }
}
