/*
 * Reports a level change as after_level plus a message, both non-null and keyed in JSON by
 * property names that @Keep preserves; toString appends after_level, then closes with msg and ')'.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import androidx.annotation.Keep
import unnamed.CompositeMediaFactory

@Keep
data class LevelUpdateCmd(
    val after_level: Int,
    val msg: String,
) : NotificationCmd() {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Lev\$elU%pda&teC'md((aft)er_*lev+el="))
        CompositeMediaFactory.appendField(builder, after_level, ", m\$sg=")
        return LogBuilderUtils.appendAndClose(builder, msg, ')')
    }
}
