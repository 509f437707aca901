/*
 * Carries two users' avatar links, the other user's id and a level icon as a notification command
 * read through Gson. All four are nullable strings starting at null, so any key the message omits
 * stays null. equals and hashCode treat null as a value in its own right. toString lists the same
 * four fields in the order equals compares them.
 */
package app.live.notify

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import format.StringAppender
import analytics.params.LogBuilderUtils

class IntimacyLevelCmd : NotificationCmd() {


    @SerializedName("self_avatar")
    val selfAvatar: String? = null


    @SerializedName("target_uid")
    val targetUid: String? = null


    @SerializedName("target_avatar")
    val targetAvatar: String? = null


    @SerializedName("level_icon")
    val levelIcon: String? = null

    /**
     * The header holds the first label, and each appendPair call takes one field's value with the
     * next field's label.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Int\$ima%cyL&eve'lUp(Cmd)(se*lfA+vat,ar="))
        LogBuilderUtils.appendPair(builder, selfAvatar, ", t\$arg%etU&id=")
        LogBuilderUtils.appendPair(builder, targetUid, ", t\$arg%etA&vat'ar=")
        LogBuilderUtils.appendPair(builder, targetAvatar, ", l\$eve%lIc&on=")
        return StringAppender.appendClosing(builder, levelIcon, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntimacyLevelCmd) return false
        if (selfAvatar != other.selfAvatar) return false
        if (targetUid != other.targetUid) return false
        if (targetAvatar != other.targetAvatar) return false
        if (levelIcon != other.levelIcon) return false

        return true
    }

    /**
     * Null fields count as 0 in the 31-multiplier fold, so an all-null command hashes to 0 and
     * equals every other all-null one.
     */
    override fun hashCode(): Int {
        var result = selfAvatar?.hashCode() ?: 0
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        result = 31 * result + (targetAvatar?.hashCode() ?: 0)
        result = 31 * result + (levelIcon?.hashCode() ?: 0)
        return result
    }
}
