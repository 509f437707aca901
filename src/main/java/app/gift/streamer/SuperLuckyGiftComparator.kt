/*
 * Orders streamer gifts so that super lucky winners come first, then falls back to descending coin
 * value.
 */
package app.gift.streamer

import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import kotlin.jvm.functions.Function2

/** Comparator that puts super lucky winners first, then orders by coin value. */
object SuperLuckyGiftComparator : Function2<StreamerGift?, StreamerGift?, Int> {
    override fun invoke(first: StreamerGift?, second: StreamerGift?): Int {
        // Only a winner flag that is exactly true counts, so a null gift counts as a non-winner;
        // returning 1 when only the second gift wins moves it ahead.
        return if (second?.isWinSuperLucky == true && !(first?.isWinSuperLucky == true)
        ) {
            1
        } else if (first?.isWinSuperLucky == true &&
            !(second?.isWinSuperLucky == true)
        ) {
            -1
        } else {
            // When both gifts win or neither does, the same coin subtraction is used as in the
            // plain coin comparator, with null treated as 0.
            val firstCoins = first?.giftInfo?.coins ?: 0
            val secondCoins = second?.giftInfo?.coins ?: 0
            secondCoins - firstCoins
        }
    }
}
