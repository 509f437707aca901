/*
 * Names a user and a target user by id. Both fields are private and set only by Gson, so outside
 * the class they show only through toString, equals and hashCode.
 */
package app.live.notify

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import format.StringAppender
import analytics.params.LogBuilderUtils

class TargetUserCmd : NotificationCmd() {

    @SerializedName("uid")
    private val uid: String? = null

    @SerializedName("target_uid")
    private val targetUid: String? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Cru\$shB%utt&onR'efr(esh)Cmd*(ui+d="))
        LogBuilderUtils.appendPair(builder, uid, ", t\$arg%etU&id=")
        return StringAppender.appendClosing(builder, targetUid, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetUserCmd) return false
        if (uid != other.uid) return false
        if (targetUid != other.targetUid) return false

        return true
    }

    /**
     * Example: uid "a" (hash 97) and targetUid null give 97*31 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        return result
    }
}
