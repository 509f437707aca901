/*
 * Reports a member level number with its icon and a live id, filled by Gson and compared and
 * hashed field by field.
 */
package app.live.notify

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import format.StringAppender
import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils

class MemberLevelCmd : NotificationCmd() {


    /**
     * Int with default 0, so a message without the key reads as level 0, which cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("member_level")
    val memberLevel: Int = 0


    @SerializedName("member_icon")
    val memberIcon: String? = null


    @SerializedName("live_id")
    val liveId: String? = null

    /**
     * Mixes ComposeMeasureHelper for the Int field with LogBuilderUtils and StringAppender for the
     * strings, each call passing the next field's label.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Fan\$sLe%vel&Upd'ate(Cmd)(me*mbe+rLe,vel-="))
        ComposeMeasureHelper.appendPair(builder, memberLevel, ", m\$emb%erL&eve'lIc(on=")
        LogBuilderUtils.appendPair(builder, memberIcon, ", l\$ive%Id=")
        return StringAppender.appendClosing(builder, liveId, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberLevelCmd) return false
        if (memberLevel != other.memberLevel) return false
        if (memberIcon != other.memberIcon) return false
        if (liveId != other.liveId) return false

        return true
    }

    /**
     * The fold starts from the raw level. For example, level 3 with both strings null gives 3*31 =
     * 93, then 93*31 = 2883.
     */
    override fun hashCode(): Int {
        var result = memberLevel
        result = 31 * result + (memberIcon?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return result
    }
}
