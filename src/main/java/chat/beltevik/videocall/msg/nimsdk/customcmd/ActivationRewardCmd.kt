/*
 * Holds a notification command that Gson fills from JSON, with the pop_type key mapped onto type.
 * equals and hashCode both cover all four fields, so commands with equal values also hash alike.
 * isShowNotify is true only when type is 1.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import app.StringDecoder
import com.google.gson.annotations.SerializedName
import format.ClockSource
import unnamed.StringBuilders
import print.MatrixPrinter

@Keep
data class ActivationRewardCmd(
    @SerializedName(
        "pop_type"
    )
    val type: Int,
    val uid: String,
    val title: String,
    val content: String
) : NotificationCmd() {
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        // Appends type, uid, title and content in that order through the helper appenders, ending
        // with ')'.
        sb.append(StringDecoder.decode("Act\$iva%tio&nRe'war(dCm)d(t*ype+="))
        ClockSource.appendValue(sb, this.type, ", u\$id=")
        MatrixPrinter.appendValue(sb, this.uid, ", t\$itl%e=")
        MatrixPrinter.appendValue(sb, this.title, ", c\$ont%ent&=")
        return StringBuilders.appendAndClose(sb, this.content, ')')
    }

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ActivationRewardCmd) {
            return false
        }
        val castOther: ActivationRewardCmd = obj as ActivationRewardCmd
        if (this.type != castOther.type) {
            return false
        }
        if (this.uid != castOther.uid) {
            return false
        }
        if (this.title != castOther.title) {
            return false
        }
        if (this.content != castOther.content) {
            return false
        }
        return true
    }

    val isShowNotify: Boolean
        get() {
            return this.type == 1
        }

    public override fun hashCode(): Int {
        // Folds the four fields with a multiplier of 31; type contributes its raw int value.
        var result: Int = type * 31 + uid.hashCode()
        result = result * 31 + title.hashCode()
        return result * 31 + content.hashCode()
    }
}
