/*
 * Notification payload that Gson fills from the match-type and anchor-info keys. When a key is
 * absent, the initializers apply: matchType becomes 1 and anchorInfo becomes null. Equality,
 * hashing and toString all use exactly these two fields.
 */
package app.pk.message

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import unnamed.CompositeMediaFactory

/**
 * 主播PK申请通知
 */
class AnchorPkApplyCmd : NotificationCmd() {
    /**
     * Declared val, so only deserialization can change it from its default of 1.
     */
    @SerializedName("c_match_type")
    val matchType: Int = 1
    @SerializedName("anchor_info")
    val anchorInfo: AnchorInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorPkApplyCmd) return false

        if (matchType != other.matchType) return false
        if (anchorInfo != other.anchorInfo) return false

        return true
    }

    /**
     * A null anchorInfo adds 0 to the hash, so two commands with no anchor and the same type hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = matchType
        result = 31 * result + (anchorInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "Anc\$hor%PKA&ppl'yCm(d(c)Mat*chT+ype,="))
        CompositeMediaFactory.appendIntAndText(builder, matchType, ", a\$nch%orI&nfo'=")
        return builder.append(anchorInfo).append(')').toString()
    }
}
