/*
 * Holds invite-link data read by Gson: a message, two Int values from show_bind and show_share, a
 * url and a reward rate kept as text.
 */
package chat.beltevik.videocall.lib_commons.model.share

import app.StringDecoder
import com.google.gson.annotations.SerializedName
import gb.ValueAppender
import print.MatrixPrinter

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class InviteLink(
    val msg: String?,
    @SerializedName("show_bind")
    val showBind: Int?,
    @SerializedName("show_share")
    val showShare: Int?,
    val url: String?,
    @SerializedName("reward_rate")
    val rewardRate: String?
) {
    /**
     * Appends fields in declaration order through helpers, and the last call closes the text with
     * ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Inv\$ite%Lin&k(m'sg="))
        MatrixPrinter.appendString(builder, msg, ", s\$how%Bin&d=")
        MatrixPrinter.appendInteger(builder, showBind, ", s\$how%Sha&re=")
        MatrixPrinter.appendInteger(builder, showShare, ", u\$rl=")
        MatrixPrinter.appendString(builder, url, ", r\$ewa%rdR&ate'=")
        return ValueAppender.appendStringAndClose(builder, rewardRate, ')')
    }
}
