/*
 * Match-result notification read by Gson: a result code plus an optional match model. Both have
 * private setters, so only deserialization fills them. The boolean getters classify the command
 * from these two values, and equality, hashing and toString cover the same pair.
 */
package app.pk.message

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import unnamed.CompositeMediaFactory

/**
 * 主播PK匹配结果
 */
class AnchorPkMatchResultCmd : NotificationCmd() {
    @SerializedName("result")
    var result: Int = 1
        private set
    @SerializedName("c_info")
    var cInfo: PkMatchResultModel? = null
        private set

    /**
     * True only when cInfo is present and its cMatchType is 1. A null cInfo makes the comparison
     * null == 1, which is false.
     */
    val isMatched: Boolean
        get() = cInfo?.cMatchType == 1

    /**
     * Needs both conditions. Example: result 1 with cMatchType 0 gives false here, while
     * isResultOk still gives true.
     */
    val isResultOkAndMatched: Boolean
        get() = result == 1 && cInfo?.cMatchType == 1

    val isResultOk: Boolean
        get() = result == 1

    val isResultThree: Boolean
        get() = result == 3

    /** [result] under the name the PK countdown reports as the service's reason. */
    val reason: Int
        get() = result

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorPkMatchResultCmd) return false

        if (result != other.result) return false
        if (cInfo != other.cInfo) return false

        return true
    }

    /**
     * The local is named result1 because result already names the field.
     */
    override fun hashCode(): Int {
        var result1 = result
        result1 = 31 * result1 + (cInfo?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "Anc\$hor%PKM&atc'hRe(sul)tCm*d(r+esu,lt="))
        CompositeMediaFactory.appendIntAndText(builder, result, ", c\$Inf%o=")
        return builder.append(cInfo).append(')').toString()
    }
}
