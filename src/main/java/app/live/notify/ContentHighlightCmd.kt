/*
 * Carries a text and two int offsets, highlight start and end, delivered as a notification command
 * through Gson. The setters are private, so only deserialization changes the fields. toString,
 * equals and hashCode all work over the same three fields.
 */
package app.live.notify

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import ui.layout.CharAppender
import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils

class ContentHighlightCmd : NotificationCmd() {

    /**
     * No check ties start to end or to the length of content. Values stay as the JSON gave them,
     * and a field is 0 when its key is absent.
     */
    @SerializedName("highlight_end")
    var highlightEnd = 0
        private set

    @SerializedName("highlight_start")
    var highlightStart = 0
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Anc\$hor%Ran&kBo'nus(Cmd)(co*nte+nt="))
        LogBuilderUtils.appendPair(builder, content, ", h\$igh%lig&htS'tar(t=")
        ComposeMeasureHelper.appendPair(builder, highlightStart, ", h\$igh%lig&htE'nd=")
        return CharAppender.appendClosing(builder, highlightEnd, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentHighlightCmd) return false
        if (content != other.content) return false
        if (highlightStart != other.highlightStart) return false
        if (highlightEnd != other.highlightEnd) return false

        return true
    }

    /**
     * Example: null content, start 2 and end 5 give 0*31+2 = 2, then 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + highlightStart
        result = 31 * result + highlightEnd
        return result
    }
}
