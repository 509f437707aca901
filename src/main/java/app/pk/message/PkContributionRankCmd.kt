/*
 * Rank-update notification holding two optional lists of gift-rank entries, one under the me key
 * and one under target. A list stays null when its key is missing. equals and hashCode compare the
 * lists by value, and toString renders both through list-appending helpers.
 */
package app.pk.message

import analytics.params.ComposeMeasureHelper
import app.camera.impl.ComposeBridge
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.live.PKRoomGiftRankInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName

/**
 * PkRoom 内 pk 贡献值榜单更新
 */
internal class PkContributionRankCmd : NotificationCmd() {
    @SerializedName("me")
    val meList: List<PKRoomGiftRankInfo>? = null
    @SerializedName("target")
    val targetList: List<PKRoomGiftRankInfo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkContributionRankCmd) return false

        if (meList != other.meList) return false
        if (targetList != other.targetList) return false

        return true
    }

    /**
     * Null lists add 0, so a command with both lists absent hashes to 0.
     */
    override fun hashCode(): Int {
        var result = meList?.hashCode() ?: 0
        result = 31 * result + (targetList?.hashCode() ?: 0)
        return result
    }

    /**
     * The me list is appended before the target label. The last helper receives the target list
     * and ')' and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "PKR\$oom%Cha&nge'Con(tri)but*ion+Cmd,(me-Ran.kLi/st="))
        ComposeMeasureHelper.appendListTranslated(builder, meList, ", t\$arg%etR&ank'Lis(t=")
        return ComposeBridge.appendListWithSeparator(builder, list = targetList, separator = ')')
    }
}
