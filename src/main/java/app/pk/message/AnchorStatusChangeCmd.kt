/*
 * Anchor status-change notification holding an anchor uid and an integer status, both filled by
 * Gson from the keys shown. Two predicates test the status for 1 and 2. Any other value, including
 * the default 0 when the key is missing, makes both false.
 */
package app.pk.message

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import unnamed.FragmentedMp4Factory
import ui.layout.CharAppender

/**
 * PkRoom 内 观者主播变更推送
 */
class AnchorStatusChangeCmd : NotificationCmd() {
    @SerializedName("anchor_uid")
    val anchorUid: String? = null
    @SerializedName("status")
    val status: Int = 0

    /**
     * isLeft delegates to this check, so what counts as leaving is decided here.
     */
    fun isStatusOne(): Boolean = status == 1
    fun isStatusTwo(): Boolean = status == 2

    /** Whether the anchor left (status 1, what the loading cover logs as isLeave). */
    fun isLeft(): Boolean = isStatusOne()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorStatusChangeCmd) return false

        if (anchorUid != other.anchorUid) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = anchorUid?.hashCode() ?: 0
        result = 31 * result + status
        return result
    }

    /**
     * A single helper appends the status and the closing parenthesis, and its returned string is
     * the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "Roo\$mAn%cho&rSt'atu(sCh)ang*eCm+d(a,nch-orU.id="))
        FragmentedMp4Factory.appendTwoStrings(builder, anchorUid, ", s\$tat%us=")
        return CharAppender.appendIntAndChar(builder, num = status, ch = ')')
    }
}
