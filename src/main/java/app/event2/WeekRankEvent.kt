/*
 * Carries a coin count and a rank plus optional weekUid and channelCode strings, and equality
 * compares all four.
 */
package app.event2

import app.text.StringDecoder

class WeekRankEvent(
    val coinCount: Int,
    val rank: Int,
    val weekUid: String?,
    val channelCode: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeekRankEvent) return false
        if (coinCount != other.coinCount) return false
        if (rank != other.rank) return false
        if (weekUid != other.weekUid) return false
        if (channelCode != other.channelCode) return false
        return true
    }

    /**
     * The ints go in raw and nulls add 0; for example, coinCount 10 and rank 2 with both strings
     * null give 312, then 9672, then 299832.
     */
    override fun hashCode(): Int {
        var result = coinCount
        result = 31 * result + rank
        result = 31 * result + (weekUid?.hashCode() ?: 0)
        result = 31 * result + (channelCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Ref\$res%hFa&nsR'ank(Eve)nt(*msg+Typ,e=") + coinCount +
                StringDecoder.decode(", c\$oin%s=") + rank +
                StringDecoder.decode(", u\$ids%=") + weekUid +
                StringDecoder.decode(", w\$eek%Uid&s=") + channelCode + ")"
    }


}
