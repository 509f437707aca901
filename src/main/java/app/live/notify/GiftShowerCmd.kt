/*
 * Describes a gift offer tied to a game as a notification command. It holds the gift's identity
 * and icon, a displayed coin price, a list of count options, result icons, a reward, a countdown,
 * a tip and a flag for the small pop-up form. Gson fills every field from the key in its
 * annotation, and the rest of the class only reads them. toString, equals and hashCode each walk
 * all twelve fields in the same order, so a new field belongs in all three to keep equal objects
 * hashing alike.
 */
package app.live.notify

import app.text.AppUtils
import app.text.MessageFormatter
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import format.ListAppender
import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils

class GiftShowerCmd : NotificationCmd() {

    /**
     * String fields start from AppUtils.decode's result, and the numbers start at 0 or false. Each
     * keeps that value when its key is absent from the message.
     */
    @SerializedName("gift_id")
    val giftId: String? = AppUtils.decode("")

    @SerializedName("gift_icon")
    val giftIcon: String? = AppUtils.decode("")

    @SerializedName("gift_type")
    val giftType: String? = AppUtils.decode("")

    @SerializedName("gift_name")
    val giftName: String? = AppUtils.decode("")

    @SerializedName("gift_display_coins")
    val giftDisplayCoins = 0

    /**
     * Both lists start empty and compare element by element in order, so the same items in a
     * different order make two commands unequal.
     */
    @SerializedName("gift_cnt_gear")
    val giftCountGears: List<ShareGiftNumInfo>? = ArrayList<ShareGiftNumInfo>()

    @SerializedName("game_id")
    val gameId: String? = AppUtils.decode("")

    @SerializedName("result_icon_url")
    val resultIconUrls: List<String>? = ArrayList<String>()

    @SerializedName("reward")
    val reward = 0

    @SerializedName("count_down")
    val countDown = 0

    @SerializedName("tip")
    val tip: String? = AppUtils.decode("")

    @SerializedName("small_pop_window")
    val smallPopWindow = false

    /**
     * Each appendPair call gets one field's value plus the label for the field after it. The
     * header supplies the first label, and appendClosing ends with the last value and ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Gam\$eWi%nSh&are'Gif(tCm)d(g*ift+Id="))
        LogBuilderUtils.appendPair(builder, giftId, ", g\$ift%Ico&n=")
        LogBuilderUtils.appendPair(builder, giftIcon, ", g\$ift%Typ&e=")
        LogBuilderUtils.appendPair(builder, giftType, ", g\$ift%Nam&e=")
        LogBuilderUtils.appendPair(builder, giftName, ", g\$ift%Dis&pla'yCo(ins)=")
        ComposeMeasureHelper.appendPair(builder, giftDisplayCoins, ", g\$ift%Amo&unt'Lis(t=")
        ListAppender.appendPair(builder, giftCountGears, ", g\$ame%Id=")
        LogBuilderUtils.appendPair(builder, gameId, ", r\$esu%ltI&con'Url(Lis)t=")
        ListAppender.appendPair(builder, resultIconUrls, ", r\$ewa%rd=")
        ComposeMeasureHelper.appendPair(builder, reward, ", c\$oun%tDo&wn=")
        ComposeMeasureHelper.appendPair(builder, countDown, ", g\$ift%Won&Tip'=")
        LogBuilderUtils.appendPair(builder, tip, ", i\$sSh%owS&mal'lDi(alo)g=")
        return MessageFormatter.appendClosing(builder, smallPopWindow, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftShowerCmd) return false
        if (giftId != other.giftId) return false
        if (giftIcon != other.giftIcon) return false
        if (giftType != other.giftType) return false
        if (giftName != other.giftName) return false
        if (giftDisplayCoins != other.giftDisplayCoins) return false
        if (giftCountGears != other.giftCountGears) return false
        if (gameId != other.gameId) return false
        if (resultIconUrls != other.resultIconUrls) return false
        if (reward != other.reward) return false
        if (countDown != other.countDown) return false
        if (tip != other.tip) return false
        if (smallPopWindow != other.smallPopWindow) return false

        return true
    }

    /**
     * Folds fields in the same order equals checks them, each step multiplying the running result
     * by 31, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = giftId?.hashCode() ?: 0
        result = 31 * result + (giftIcon?.hashCode() ?: 0)
        result = 31 * result + (giftType?.hashCode() ?: 0)
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + giftDisplayCoins
        result = 31 * result + (giftCountGears?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (resultIconUrls?.hashCode() ?: 0)
        result = 31 * result + reward
        result = 31 * result + countDown
        result = 31 * result + (tip?.hashCode() ?: 0)
        // A boolean adds 1231 when true and 1237 when false, the same values
        // java.lang.Boolean.hashCode uses. Here false adds 1237.
        result = 31 * result + if (smallPopWindow) 1231 else 1237
        return result
    }
}
