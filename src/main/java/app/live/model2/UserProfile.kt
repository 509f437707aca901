/*
 * Holds a user's id, nickname, cash level, display type and nested LevelLiveInfo, decoded by Gson
 * from keys such as uid. equals, hashCode and toString cover the same five properties in the same
 * order.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.IntAppend
import unnamed.TextAppend

class UserProfile(
    @SerializedName("uid") val userId: String? = "",
    @SerializedName("nickname") val nickname: String? = "",
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("display_type") val displayType: Int = 0,
    @SerializedName("live_info") val liveInfo: LevelLiveInfo? = null
) {
    /**
     * userId and nickname use ==, so null matches only null. liveInfo is compared through
     * LevelLiveInfo's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (cashLevel != other.cashLevel) return false
        if (displayType != other.displayType) return false
        if (liveInfo != other.liveInfo) return false
        return true
    }

    /**
     * Starts from the userId hash, or 0 when it is null, and folds the rest in with 31. Both Int
     * fields enter unchanged.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + displayType
        result = 31 * result + (liveInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * liveInfo is appended directly at the end, printing null when absent, before the closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Lev\$elU%pgr&ade'Inf(o(u)id="))
        TextAppend.append(builder, userId, ", n\$ick%Nam&e=")
        TextAppend.append(builder, nickname, ", c\$ash%Lev&el=")
        IntAppend.append(builder, cashLevel, ", d\$isp%lay&Typ'e=")
        IntAppend.append(builder, displayType, ", l\$ive%Inf&o=")
        return builder.append(liveInfo).append(')').toString()
    }
}
