/*
 * A Gson-mapped snapshot of remaining coins, displayed coins, a maximum call length and a server
 * time. Any of the first three may be absent. equals, hashCode and toString all cover the four
 * fields.
 */
package chat.beltevik.videocall.lib_commons.model

import app.camera.impl.FieldAppender
import unnamed.LogPacketHelper
import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class CallReportData(
    @SerializedName("remain_coins")
    val remainCoins: Int?,

    @SerializedName("display_remain_coins")
    val displayRemainCoins: Int?,

    @SerializedName("max_call_seconds")
    val maxCallSecond: Int?,

    @SerializedName("serv_time")
    val servTime: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallReportData) return false

        if (remainCoins != other.remainCoins) return false
        if (displayRemainCoins != other.displayRemainCoins) return false
        if (maxCallSecond != other.maxCallSecond) return false
        if (servTime != other.servTime) return false

        return true
    }

    override fun hashCode(): Int {
        // A null count hashes the same as 0, so null and 0 are told apart only by equals, which
        // still keeps the two methods consistent.
        var result = remainCoins ?: 0
        result = 31 * result + (displayRemainCoins ?: 0)
        result = 31 * result + (maxCallSecond ?: 0)
        // Long.hashCode combines the high 32 bits with the low 32 bits using xor.
        result = 31 * result + servTime.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Cal\$lRe%por&tDa'ta((rem)ain*Coi+ns="))
        LogPacketHelper.appendValue(builder, remainCoins, ", d\$isp%lay&Rem'ain(Coi)ns=")
        LogPacketHelper.appendValue(builder, displayRemainCoins, ", m\$axC%all&Sec'ond(=")
        LogPacketHelper.appendValue(builder, maxCallSecond, ", s\$erv%Tim&e=")
        // Each earlier helper was passed a value with the next field's label; here servTime is
        // passed with the closing parenthesis, and the result is returned.
        return FieldAppender.appendLast(builder, servTime, ')')
    }
}
