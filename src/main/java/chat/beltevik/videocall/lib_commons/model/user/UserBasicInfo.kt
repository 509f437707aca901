/*
 * Holds a user's profile as Gson parses it from snake_case JSON keys, and derives display values
 * from the stored fields. isAnchor and isUser compare utype with fixed strings built through
 * stripNoiseChars, and getLevel relies on isUser to pick which level string to parse.
 * userOnlineState and getDisplayAvatarUrl are computed from the fields on each call. The
 * companion's fromEntry converts a UserInfo into this type.
 */
package chat.beltevik.videocall.lib_commons.model.user

import app.annotation.HighUserLevel
import app.avatar3.AnchorStatus
import app.avatar3.AvatarUrls
import app.text.stripNoiseChars
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.UserProperties
import com.google.gson.annotations.SerializedName

/**
 * [UserInfo] remove some attrs
 */
data class UserBasicInfo(
    @SerializedName(value = "uid") val uid: String = stripNoiseChars(""),
    @SerializedName(value = "nickname") val nickname: String? = null,
    @SerializedName(value = "avatar_url") val avatarUrl: String? = null,
    @SerializedName(value = "cash_level") val cashLevel: String? = null,
    @SerializedName(value = "specie_level") val specieLevel: String? = null,
    @SerializedName(value = "user_status") val userStatus: Int = 0,
    @SerializedName(value = "utype") val utype: String? = null,
    @SerializedName(value = "spec_follow_status") val specFollowStatus: String? = null,
    @SerializedName(value = "is_trader") val isTrader: Boolean = false,
    @SerializedName(value = "status") val status: String? = null,
    @SerializedName(value = "msg_group") val msgGroup: String? = stripNoiseChars("2"),
    @SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("intimacy_im_reward_cd") val intimacyImRewardCd: Long? = null,
    @SerializedName(value = "greeting_status") val greetingStatus: Int = -1,
    @property:HighUserLevel @SerializedName(value = "style_protrude") val highWorth: Boolean = false,
) {

    /**
     * Returns AvatarUrls.avatarUrlValue when isOfficialUser matches. Otherwise it returns
     * avatarUrl, or a default from stripNoiseChars when that is null, so the result is never null.
     */
    fun getDisplayAvatarUrl(): String {
        return if (isOfficialUser()) AvatarUrls.avatarUrlValue else avatarUrl ?: stripNoiseChars("")
    }

    /**
     * The check is true only for one fixed uid literal, compared exactly, so a uid with whitespace
     * or leading zeros does not match.
     */
    private fun isOfficialUser(): Boolean {
        return uid == "99999999"
    }

    /**
     * A null status, or any other value, counts as not deleted.
     */
    fun isDeleted(): Boolean {
        return status == "temp_delete" || status == "deleted"
    }

    /**
     * Computed on every access by passing userStatus to UserProperties.getUserStatus; nothing is
     * cached.
     */
    val userOnlineState: AnchorStatus
        get() = UserProperties.getUserStatus(userStatus)

    /**
     * 用户取cashLevel，其他取specieLevel；没有取出来则是-1
     */
    fun getLevel(): Int {
        // For example, a user-type utype with cashLevel "12" gives 12, and cashLevel "abc" or null
        // gives -1. Any other utype, including null, reads specieLevel instead.
        return if (isUser()) {
            cashLevel?.toIntOrNull() ?: -1
        } else {
            specieLevel?.toIntOrNull() ?: -1
        }
    }

    /**
     * Matching is case-sensitive because ignoreCase is false, and a null utype matches none of the
     * three strings.
     */
    fun isAnchor(): Boolean {
        return utype.equals(stripNoiseChars("t_a\$nch%or"), false) ||
                utype.equals(stripNoiseChars("c_a\$nch%or"), false) ||
                utype.equals(stripNoiseChars("l_a\$nch%or"), false)
    }

    /**
     * A null utype gives false here, so getLevel falls back to specieLevel.
     */
    fun isUser(): Boolean {
        return utype.equals(stripNoiseChars("use\$r"), false) ||
                utype.equals(stripNoiseChars("use\$r_r%obo&t"), false)
    }

    /**
     * Writes every constructor property in declaration order, each after a label from
     * stripNoiseChars, and closes with a parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(stripNoiseChars("Use\$rBa%sic&Inf'o(u(id="))
            append(uid)
            append(stripNoiseChars(", n\$ick%nam&e="))
            append(nickname)
            append(stripNoiseChars(", a\$vat%arU&rl="))
            append(avatarUrl)
            append(stripNoiseChars(", c\$ash%Lev&el="))
            append(cashLevel)
            append(stripNoiseChars(", s\$pec%ieL&eve'l="))
            append(specieLevel)
            append(stripNoiseChars(", u\$ser%Sta&tus'="))
            append(userStatus)
            append(stripNoiseChars(", u\$typ%e="))
            append(utype)
            append(stripNoiseChars(", s\$pec%Fol&low'Sta(tus)="))
            append(specFollowStatus)
            append(stripNoiseChars(", i\$sTr%ade&r="))
            append(isTrader)
            append(stripNoiseChars(", s\$tat%us="))
            append(status)
            append(stripNoiseChars(", m\$sgG%rou&p="))
            append(msgGroup)
            append(stripNoiseChars(", i\$nti%mac&yRe'lat(ion)Inf*o="))
            append(intimacyRelationInfo)
            append(stripNoiseChars(", i\$nti%mac&yIm'Rew(ard)Cd="))
            append(intimacyImRewardCd)
            append(stripNoiseChars(", g\$ree%tin&gSt'atu(s="))
            append(greetingStatus)
            append(stripNoiseChars(", h\$igh%Wor&th="))
            append(highWorth)
            append(')')
        }
    }

    companion object {
        /**
         * Copies matching fields from a UserInfo and maps nickName to nickname. intimacyImRewardCd
         * and highWorth are not passed, so they stay null and false.
         */
        fun UserInfo.fromEntry(): UserBasicInfo {
            return UserBasicInfo(
                uid = uid,
                nickname = nickName,
                avatarUrl = avatarUrl,
                cashLevel = cashLevel,
                utype = utype,
                specieLevel = specieLevel,
                isTrader = isTrader,
                status = status,
                msgGroup = msgGroup,
                specFollowStatus = specFollowStatus,
                userStatus = userStatus,
                intimacyRelationInfo = intimacyRelationInfo,
                greetingStatus = greetingStatus,
            )
        }
    }
}
