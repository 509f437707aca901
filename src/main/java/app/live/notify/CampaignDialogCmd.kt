/*
 * Models an activity pop-up notification that Gson decodes from the keys uid, rank, pop_id,
 * rewards and link, filling each field by reflection. Absent keys keep the constructor defaults:
 * null, or 0 for rank. equals compares exactly these five fields, and hashCode folds the same five
 * in the same order. toString appends each value after a decoded label, so a field added later
 * must be added to all three methods to keep them in step.
 */
package app.live.notify

import chat.beltevik.videocall.msg.nimsdk.customcmd.CampaignReward
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

/**
 *
 * 活动弹窗cmd指令
 * @property rewards List<CampaignReward>? 奖励道具
 */
class CampaignDialogCmd : NotificationCmd() {
    /**
     * 用户ID
     */
    @SerializedName("uid")
    val uid: String? = null

    /**
     * Stays 0 when the JSON has no "rank" key, so a rank of 0 can't be told apart from an absent
     * rank.
     */
    @SerializedName("rank")
    val rank: Int = 0

    @SerializedName("pop_id")
    val popId: String? = null

    /**
     * 奖励道具
     */
    @SerializedName("rewards")
    val rewards: List<CampaignReward>? = null

    @SerializedName("link")
    val link: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignDialogCmd) return false

        if (uid != other.uid) return false
        if (rank != other.rank) return false
        if (popId != other.popId) return false
        if (rewards != other.rewards) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 for a null uid. With rank 3 and every other field null, the steps give 3,
        // 93, 2883 and 89373, and larger values simply wrap on Int overflow.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + rank
        result = 31 * result + (popId?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Cam\$pai%gnD&ial'ogC(md()uid*=")).append(uid)
            append(StringDecoder.decode(", r\$ank%=")).append(rank)
            append(StringDecoder.decode(", p\$opI%d=")).append(popId)
            append(StringDecoder.decode(", r\$ewa%rds&=")).append(rewards)
            append(StringDecoder.decode(", l\$ink%=")).append(link)
            append(')')
        }
    }

}
