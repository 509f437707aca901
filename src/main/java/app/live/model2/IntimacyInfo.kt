/*
 * Carries intimacy level figures parsed by Gson. Equality, hashing and text are written by hand
 * over all seven constructor properties, since this is not a data class. The remainingIntimacy
 * getter only reads needIntimacy, so it adds nothing to equals or hashCode.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import suffix.IntClose
import unnamed.IntAppend
import unnamed.TextAppend

class IntimacyInfo(
    @SerializedName("intimacy") val intimacy: Int = 0,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("need_intimacy") val needIntimacy: Int = 0,
    @SerializedName("extra_intimacy") val extraIntimacy: Int = 0,
    @SerializedName("level_need_intimacy") val levelNeedIntimacy: Int = 0,
    @SerializedName("level_icon") val levelIcon: String? = "",
    @SerializedName("status") val status: Int = 0,
) {
    /** [needIntimacy], the intimacy still needed for the next level, as the fans-club task dialog reads it. */
    val remainingIntimacy: Int
        get() = needIntimacy


    /**
     * Compares field by field and returns false at the first difference. levelIcon is compared
     * with ==, so two null icons match, while null and "" do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntimacyInfo) return false

        if (intimacy != other.intimacy) return false
        if (level != other.level) return false
        if (needIntimacy != other.needIntimacy) return false
        if (extraIntimacy != other.extraIntimacy) return false
        if (levelNeedIntimacy != other.levelNeedIntimacy) return false
        if (levelIcon != other.levelIcon) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with the 31 multiplier, and a null icon counts
     * as 0. With intimacy 1 and every other field 0 or "", the result is 31^6 = 887503681; larger
     * values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = intimacy
        result = 31 * result + level
        result = 31 * result + needIntimacy
        result = 31 * result + extraIntimacy
        result = 31 * result + levelNeedIntimacy
        result = 31 * result + (levelIcon?.hashCode() ?: 0)
        result = 31 * result + status
        return result
    }

    /**
     * Feeds the fields through the helper chain in constructor order and ends with status and ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Lev\$elI%nfo&(in'tim(acy)="))
        IntAppend.append(builder, intimacy, ", l\$eve%l=")
        IntAppend.append(builder, level, ", n\$eed%Int&ima'cy=")
        IntAppend.append(builder, needIntimacy, ", e\$xtr%aIn&tim'acy(=")
        IntAppend.append(builder, extraIntimacy, ", l\$eve%lNe&edI'nti(mac)y=")
        IntAppend.append(builder, levelNeedIntimacy, ", l\$eve%lIc&on=")
        TextAppend.append(builder, levelIcon, ", s\$tat%us=")
        return IntClose.close(builder, status, ')')
    }
}
