/*
 * Gson-mapped profile of a user as shown for sharing: identity, avatar, country, gender, role, two
 * level strings, status, type, decorations, fan membership and intimacy relation. userType drives
 * both derived answers: level picks which level string to parse by matching userType against two
 * constants, and isAnchor matches it against three others. canShare is the only var and can be
 * cleared in place. equals, hashCode and toString cover the fourteen mapped fields but not level.
 */
package app.live.model2

import app.text.StringDecoder
import app.text.TextHelpers
import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.google.gson.annotations.SerializedName

class UserShareInfo {
    @SerializedName("avatar_url")
    val avatarUrl: String? = StringDecoder.AppUtils.stripNoiseChars("")
    @SerializedName("can_share")
    var canShare = false
    @SerializedName("cash_level")
    val cashLevel: String? = null
    @SerializedName("country")
    val country: String? = StringDecoder.AppUtils.stripNoiseChars("")
    @SerializedName("gender")
    val gender: String? = StringDecoder.AppUtils.stripNoiseChars("")
    @SerializedName("nickname")
    val nickname: String? = StringDecoder.AppUtils.stripNoiseChars("")
    @SerializedName("package_items")
    val packageItems: PersonalDecorationsData? = null
    @SerializedName("role")
    val role: String? = StringDecoder.AppUtils.stripNoiseChars("")
    @SerializedName("specie_level")
    val specieLevel: String? = null
    @SerializedName("uid")
    val uid: String? = StringDecoder.AppUtils.stripNoiseChars("")
    @SerializedName("user_status")
    val userStatus = 0
    @SerializedName("utype")
    val userType: String? = StringDecoder.AppUtils.stripNoiseChars("")

    @SerializedName("member_info")
    val memberInfo: FansInfo? = null
    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null

    /**
     * Starts from -1 and keeps it when the chosen string is null or parseIntOrNull gives null. A
     * matching userType with cashLevel "12" yields 12, while any userType that matches neither
     * constant reads specieLevel instead.
     */
    val level: Int
        get() {
            var level = -1
            if (TextHelpers.StringMatcher.textEquals(this.userType, StringDecoder.AppUtils.stripNoiseChars("use\$r"), false) || TextHelpers.StringMatcher.textEquals(this.userType, StringDecoder.AppUtils.stripNoiseChars("use\$r_r%obo&t"), false)) {
                if (this.cashLevel != null) {
                    level = TextHelpers.IntParser.parseIntOrNull(this.cashLevel) ?: level
                }
            } else {
                if (this.specieLevel != null) {
                    level = TextHelpers.IntParser.parseIntOrNull(this.specieLevel) ?: level
                }
            }
            return level
        }
    /**
     * Answers true when textEquals accepts userType against any of the three constants, each
     * called with false as its last argument like the checks in level; otherwise it answers false.
     */
    fun isAnchor(): Boolean {
        return TextHelpers.StringMatcher.textEquals(this.userType, StringDecoder.AppUtils.stripNoiseChars("t_a\$nch%or"), false) || TextHelpers.StringMatcher.textEquals(this.userType, StringDecoder.AppUtils.stripNoiseChars("c_a\$nch%or"), false) || TextHelpers.StringMatcher.textEquals(this.userType, StringDecoder.AppUtils.stripNoiseChars("l_a\$nch%or"), false)
    }

    /**
     * canShare is part of equals and hashCode, so clearing it changes both; an instance used as a
     * hash key must be removed before this call and re-added after.
     */
    fun clearCanShare() {
        canShare = false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserShareInfo) return false

        if (avatarUrl != other.avatarUrl) return false
        if (canShare != other.canShare) return false
        if (cashLevel != other.cashLevel) return false
        if (country != other.country) return false
        if (gender != other.gender) return false
        if (nickname != other.nickname) return false
        if (packageItems != other.packageItems) return false
        if (role != other.role) return false
        if (specieLevel != other.specieLevel) return false
        if (uid != other.uid) return false
        if (userStatus != other.userStatus) return false
        if (userType != other.userType) return false
        if (memberInfo != other.memberInfo) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avatarUrl?.hashCode() ?: 0
        // A Boolean contributes 1231 for true and 1237 for false, the same pair
        // java.lang.Boolean.hashCode returns.
        result = 31 * result + if (canShare) 1231 else 1237
        result = 31 * result + (cashLevel?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (specieLevel?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + userStatus
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels come from stripNoiseChars on each call, and the fourteen mapped fields follow in
     * declaration order; the computed level is not included.
     */
    override fun toString(): String {
        return "${StringDecoder.AppUtils.stripNoiseChars("Sha\$reU%ser&Inf'o(a(vat)arU*rl=")}$avatarUrl${StringDecoder.AppUtils.stripNoiseChars(", c\$anS%har&e=")}$canShare${StringDecoder.AppUtils.stripNoiseChars(", c\$ash%Lev&el=")}$cashLevel${StringDecoder.AppUtils.stripNoiseChars(", c\$oun%try&=")}$country${StringDecoder.AppUtils.stripNoiseChars(", g\$end%er=")}$gender${StringDecoder.AppUtils.stripNoiseChars(", n\$ick%nam&e=")}$nickname${StringDecoder.AppUtils.stripNoiseChars(", p\$ack%age&Ite'ms=")}$packageItems${StringDecoder.AppUtils.stripNoiseChars(", r\$ole%=")}$role${StringDecoder.AppUtils.stripNoiseChars(", s\$pec%ieL&eve'l=")}$specieLevel${StringDecoder.AppUtils.stripNoiseChars(", u\$id=")}$uid${StringDecoder.AppUtils.stripNoiseChars(", u\$ser%Sta&tus'=")}$userStatus${StringDecoder.AppUtils.stripNoiseChars(", u\$Typ%e=")}$userType${StringDecoder.AppUtils.stripNoiseChars(", f\$ans%Inf&o=")}$memberInfo${StringDecoder.AppUtils.stripNoiseChars(", i\$nti%mac&yRe'lat(ion)Inf*o=")}$intimacyRelationInfo)"
    }
}
