/*
 * Holds a follow event as three non-null strings. With no @SerializedName, the property names are
 * the JSON keys, so renaming a property changes the key it reads, and @Keep stops the shrinker
 * from renaming them.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import androidx.annotation.Keep
import unnamed.FragmentedMp4Factory

@Keep
data class FollowedCmd(
    val uid: String,
    val target_uid: String,
    val event_type: String,
) : NotificationCmd() {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Fol\$low%edC&md('uid(="))
        FragmentedMp4Factory.appendField(builder, uid, ", t\$arg%et_&uid'=")
        FragmentedMp4Factory.appendField(builder, target_uid, ", e\$ven%t_t&ype'=")
        return LogBuilderUtils.appendAndClose(builder, event_type, ')')
    }
}
