/*
 * Carries a ranking notification with two uid strings, a message type and daily coin display data,
 * all read by Gson from their keys. The two uid strings are nullable: a missing key keeps the
 * decoded default, but an explicit JSON null sets them to null. equals, hashCode and toString
 * treat that null as a distinct value.
 */
package app.live.notify

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

/**
 * 榜单通知
 *
 */
class RankCmd : NotificationCmd() {

    /**
     * This string is not parsed here, so callers receive it as one raw value.
     */
    @SerializedName("rank_uids")
    val rankUids: String? = StringDecoder.decode("")

    @SerializedName("weekly_uids")
    val weeklyUids: String? = StringDecoder.decode("")

    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("msg_type")
    val msgType: Int = 0

    /**
     * Null when the JSON has no display_daily_coins object, and hashCode maps that null to 0.
     */
    @SerializedName("display_daily_coins")
    val displayDailyCoins: DailyCoinInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankCmd) return false

        if (rankUids != other.rankUids) return false
        if (weeklyUids != other.weeklyUids) return false
        if (msgType != other.msgType) return false
        if (displayDailyCoins != other.displayDailyCoins) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rankUids?.hashCode() ?: 0
        result = 31 * result + (weeklyUids?.hashCode() ?: 0)
        result = 31 * result + msgType
        result = 31 * result + (displayDailyCoins?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Ref\$res%hRa&nkC'md((ran)kUi*ds=")).append(rankUids)
            append(StringDecoder.decode(", w\$eek%lyU&ids'=")).append(weeklyUids)
            append(StringDecoder.decode(", m\$sgT%ype&=")).append(msgType)
            append(StringDecoder.decode(", d\$isp%lay&Dai'lyC(oin)s=")).append(displayDailyCoins)
            append(')')
        }
    }

}
