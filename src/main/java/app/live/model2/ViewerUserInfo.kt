/*
 * Models a viewer as Gson fills it from snake_case JSON and derives display values from the raw
 * fields. getLocation picks the first non-empty place field. isAnchor and level classify the user
 * by passing utype to StringMatcher.matches against strings produced by AppUtils.stripNoiseChars.
 * getAvatarFrame reads from the decoration data. None of the derived members cache anything, so
 * each read recomputes from the current fields.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo

import com.google.gson.annotations.SerializedName

import matching.StringMatcher
import app.text.AppUtils

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. intimacyInfo
 * is typed Any?, so callers must check its runtime type before using it.
 */
data class ViewerUserInfo(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("age")
    val age: Int = 0,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("cash_level")
    val cashLevel: Int = 0,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("enter_time")
    val enterTime: Long = 0L,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("income_level")
    val incomeLevel: Int = 0,
    @SerializedName("intimacy_info")
    val intimacyInfo: Any? = null,
    @SerializedName("member_info")
    val memberInfo: FansInfo? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("package_items")
    val packageItems: PersonalDecorationsData? = null,
    @SerializedName("portrait_frame")
    val portraitFrame: Int = 0,
    @SerializedName("portrait_frame_url")
    val portraitFrameUrl: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("specie_level")
    val specieLevel: Int = 0,
    @SerializedName("utype")
    val utype: String? = null,
    @SerializedName("consume_coins")
    val consumeCoins: Int = 0,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("is_new_game_user")
    val isNewGameUser: Boolean = false
) {
    /** [role] under the name the viewer list reads the last viewer's role by. */
    val type: String?
        get() = role

    // The most specific non-empty location: state, then city, then country
    fun getLocation() : String {
        // isNullOrEmpty skips both null and zero-length values but not whitespace. For example,
        // with state null and city "Lyon", the city branch returns "Lyon".
        return if (!state.isNullOrEmpty()) {
            state.toString()
        } else if (!city.isNullOrEmpty()) {
            city.toString()
        } else if (!country.isNullOrEmpty()) {
            country.toString()
        } else {
            // Reached only when state, city and country are all null or empty. The result is
            // whatever AppUtils.stripNoiseChars returns for empty input.
            AppUtils.stripNoiseChars("")
        }
    }
    // True when utype matches any of three strings, each checked with false as the third argument.
    // The || chain stops at the first match.
    val isAnchor : Boolean
        get() = StringMatcher.matches(
            utype,
            AppUtils.stripNoiseChars("t_a\$nch%or"),
            false
        ) || StringMatcher.matches(
            utype,
            AppUtils.stripNoiseChars("c_a\$nch%or"),
            false
        ) || StringMatcher.matches(
            utype,
            AppUtils.stripNoiseChars("l_a\$nch%or"),
            false
        )
    // Two user types take the cash level, all others the specie level
    val level : Int
        get() = if (StringMatcher.matches(
                utype,
                AppUtils.stripNoiseChars("use\$r"),
                false
            ) || StringMatcher.matches(
                utype,
                AppUtils.stripNoiseChars("use\$r_r%obo&t"),
                false
            )
        ) cashLevel else specieLevel

    // The safe call yields null when packageItems is null. Otherwise the frame lookup is left to
    // packageItems.
    fun getAvatarFrame(): BagResItem?{
        return packageItems?.getAvatarFrame()
    }
}
