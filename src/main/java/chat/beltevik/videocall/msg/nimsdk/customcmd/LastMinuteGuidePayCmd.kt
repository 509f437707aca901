/*
 * Holds two Int fields, mark and sec, keyed in JSON by their property names since neither has
 * @SerializedName; toString passes mark to CompositeMediaFactory.appendField and closes with sec
 * and ')' through CharAppender.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import app.text.AppUtils
import androidx.annotation.Keep
import ui.layout.CharAppender
import unnamed.CompositeMediaFactory

@Keep
data class LastMinuteGuidePayCmd(
    val mark: Int,
    val sec: Int,
) : NotificationCmd() {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Las\$tMi%nut&eGu'ide(Pay)Cmd*(ma+rk="))
        CompositeMediaFactory.appendField(builder, mark, ", s\$ec=")
        return CharAppender.appendAndClose(builder, sec, ')')
    }
}
