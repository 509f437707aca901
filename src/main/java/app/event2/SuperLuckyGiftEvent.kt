/*
 * Carries a start position, an IntArray of indexes and a StreamerGift. Equality and hash go
 * through the array's contents, so two events holding separate arrays with the same numbers are
 * equal.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift

class SuperLuckyGiftEvent(
    val startPosition: Int,
    val indexes: IntArray,
    val item: StreamerGift
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperLuckyGiftEvent) return false
        if (startPosition != other.startPosition) return false
        // A plain != would compare array references, so intArrayOf(1, 2) built for each of two
        // events would not match.
        if (!indexes.contentEquals(other.indexes)) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startPosition
        result = 31 * result + indexes.contentHashCode()
        result = 31 * result + item.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Sup\$erL%uck&yGi'ftA(nim)Eve*nt(+ind,ex=") + startPosition +
                StringDecoder.decode(", s\$tar%tPo&sit'ion(=") + indexes.contentToString() +
                StringDecoder.decode(", i\$tem%=") + item + ")"
    }


}
