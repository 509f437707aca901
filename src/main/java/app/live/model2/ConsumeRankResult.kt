/*
 * Carries a live room id and its list of consuming-rank users as parsed by Gson, with value
 * equality over both fields and a labeled toString.
 */
package app.live.model2

import app.camera.impl.Json2
import app.text.StringDecoder
import chat.beltevik.videocall.live.data.LiveConsumeCoinsRankUserInfo
import com.google.gson.annotations.SerializedName
import unnamed.StringFieldAppender

/**
 * Both fields are vals set to null with no constructor parameters, so values only get in through
 * Gson's reflective writes. A freshly constructed instance holds null in both.
 */
class ConsumeRankResult {
    @SerializedName("live_id")
    val liveId: String? = null

    @SerializedName("consume_rank_users")
    val consumeRankUsers: MutableList<LiveConsumeCoinsRankUserInfo>? = null

    /** The rank users under the name the live room screen reads them by. */
    fun getRankData(): MutableList<LiveConsumeCoinsRankUserInfo>? = consumeRankUsers

    /**
     * Two results are equal when liveId and the user list are equal. Lists compare element by
     * element in order, and two null fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumeRankResult) return false
        if (liveId != other.liveId) return false
        if (consumeRankUsers != other.consumeRankUsers) return false
        return true
    }

    /**
     * Combines the same two fields as equals, with 0 standing for null, so equal objects hash
     * alike. For example, both fields null gives 0*31+0 = 0.
     */
    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = result * 31 + (consumeRankUsers?.hashCode() ?: 0)
        return result
    }

    /**
     * Json2.appendListLast writes the user list and the closing parenthesis and returns the
     * finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Con\$sum%eCo&ins'Ran(kSi)gna*l(l+ive,Id="))
        StringFieldAppender.appendString(builder, liveId, ", c\$ons%ume&Ran'kUs(ers)=")
        return Json2.appendListLast(builder, consumeRankUsers, ')')
    }
}
