/*
 * Pairs a possibly null list of won lucky gifts with a gift amount. Equality compares the lists
 * element by element, and a null list hashes to 0.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.LuckyGiftWon

class LuckyGiftWonListEvent(
    val luckyGiftWonList: List<LuckyGiftWon>?,
    val giftAmount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyGiftWonListEvent) return false
        if (luckyGiftWonList != other.luckyGiftWonList) return false
        if (giftAmount != other.giftAmount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = luckyGiftWonList?.hashCode() ?: 0
        // giftAmount is added raw, so an amount of 2 with a null list hashes to 2.
        result = 31 * result + giftAmount
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Sha\$reL%uck&yGi'ftW(onE)ven*t(l+ist,=") + luckyGiftWonList +
                StringDecoder.decode(", g\$ift%Amo&unt'=") + giftAmount + ")"
    }


}
