/*
 * Describes one audience member from JSON by avatar, display level and user type. isAnchor
 * classifies the member by comparing the user type with fixed literals.
 */
package chat.beltevik.videocall.lib_commons.model

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import strings.StringUtils as StringMatcher
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

data class AudienceDetailInfo(
    @SerializedName("avatar")
    val audienceAvatar: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("display_level")
    val displayLevel: Int = 0,
    @SerializedName("utype")
    val uType: String? = AppUtils.stripNoiseChars(""),
) {
    /**
     * Returns true when uType matches any of three literals through StringMatcher.textEquals. The
     * checks stop at the first match.
     */
    fun isAnchor(): Boolean {
        return StringMatcher.textEquals(uType, AppUtils.stripNoiseChars("t_a\$nch%or"), false)
                || StringMatcher.textEquals(uType, AppUtils.stripNoiseChars("c_a\$nch%or"), false)
                || StringMatcher.textEquals(uType, AppUtils.stripNoiseChars("l_a\$nch%or"), false)
    }

    override fun hashCode(): Int {
        // Null strings count as 0. For example, a null avatar, level 3 and a null uType give (0 *
        // 31 + 3) * 31 + 0 = 93.
        return ((audienceAvatar?.hashCode() ?: 0) * 31 + displayLevel) * 31 + (uType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Aud\$ien%ceD&eta'ilI(nfo)(au*die+nce,Ava-tar.="))
        FragmentedMp4Factory.appendTwoStrings(builder, audienceAvatar, ", d\$isp%lay&Lev'el=")
        CompositeMediaFactory.appendIntAndText(builder, displayLevel, ", u\$Typ%e=")
        return LogBuilderUtils.appendAndBuild(builder, uType, ')')
    }
}
