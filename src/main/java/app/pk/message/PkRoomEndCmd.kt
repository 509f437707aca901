/*
 * Room-end notification holding a result code, an optional end model and an optional error
 * message, all filled by Gson. The derived getters reach through the end model to its remaining
 * time and to each side's win value. They fall back to 0 or null when any link in that chain is
 * missing.
 */
package app.pk.message

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import unnamed.CompositeMediaFactory

/**
 * PkRoom 结束命令
 */
internal class PkRoomEndCmd : NotificationCmd() {
    @SerializedName("result")
    val result: Int = 1
    @SerializedName("c_info")
    val cInfo: PkRoomEndModel? = null
    @SerializedName("err_msg")
    val errMsg: String? = null

    /**
     * Recomputed on every read by PkRoomEndModel.remainingTime, which reads the clock and may log.
     * Two reads can therefore differ. An absent cInfo gives 0.
     */
    val remainingTime: Int
        get() = cInfo?.remainingTime ?: 0

    /**
     * Null when cInfo, its pkResult or the me entry is absent. Otherwise it returns that entry's
     * win, which defaults to 1.
     */
    val meWin: Int? get() = cInfo?.pkResult?.me?.win
    val targetWin: Int? get() = cInfo?.pkResult?.target?.win

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkRoomEndCmd) return false

        if (result != other.result) return false
        if (cInfo != other.cInfo) return false
        if (errMsg != other.errMsg) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result
        result1 = 31 * result1 + (cInfo?.hashCode() ?: 0)
        result1 = 31 * result1 + (errMsg?.hashCode() ?: 0)
        return result1
    }

    /**
     * One helper adds the error message and the closing parenthesis and returns the finished text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "PKR\$oom%End&Cmd'(re(sul)t="))
        CompositeMediaFactory.appendIntAndText(builder, result, ", c\$Inf%o=")
        return LogBuilderUtils.appendStringAndChar(
            builder.append(cInfo).append(AppUtils.stripNoiseChars(text = ", e\$rrM%sg=")),
            errMsg,
            ')'
        )
    }
}
