/*
 * Holds one entry of a room gold ranking as read by Gson: a user's identity fields, a sent total
 * and a list of icon strings. formatSentTotal gives the total as locale-grouped display text.
 */
package chat.beltevik.videocall.lib_commons.model.room

import app.StackFiller
import app.StringDecoder
import com.google.gson.annotations.SerializedName
import print.MatrixPrinter
import ai9.ClockSource
import java.text.NumberFormat
import java.util.Locale

data class RoomGoldRankItem(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("cou_icon")
    val couIcon: String? = null,
    @SerializedName("sent_total")
    val sentTotal: Long = 0L,
    @SerializedName("game_icon_list")
    val gameIconList: List<String>? = null
) {
    /**
     * Builds a fresh default-locale formatter on each call, so grouping follows the device
     * setting; in an English locale 1234567 gives "1,234,567".
     */
    fun formatSentTotal(): String {
        val formatter = NumberFormat.getInstance(Locale.getDefault())
        // Caps integer digits at 1000, far above the 19 digits a Long can hold, so no digit of
        // sentTotal is dropped.
        formatter.maximumIntegerDigits = 1000
        return formatter.format(sentTotal)
    }

    /**
     * Appends every field in declaration order through helpers, each called with a string literal;
     * the list helper closes the text with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Roo\$mGo%ldR&ank'Ite(m(u)id="))
        MatrixPrinter.appendString(builder, uid, ", n\$ick%nam&e=")
        MatrixPrinter.appendString(builder, nickname, ", a\$vat%arU&rl=")
        MatrixPrinter.appendString(builder, avatarUrl, ", c\$ouI%con&=")
        MatrixPrinter.appendString(builder, couIcon, ", s\$ent%Tot&al=")
        ClockSource.appendLong(builder, sentTotal, ", g\$ame%Ico&nLi'st=")
        return StackFiller.appendListAndClose(builder, gameIconList, ')')
    }
}
