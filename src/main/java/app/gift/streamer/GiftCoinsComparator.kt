/*
 * Orders streamer gifts for sorting so that larger coin values come before smaller ones.
 */
package app.gift.streamer

import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import kotlin.jvm.functions.Function2

/** Gift comparator by coin value, highest first. */
object GiftCoinsComparator : Function2<StreamerGift?, StreamerGift?, Int> {
    override fun invoke(first: StreamerGift?, second: StreamerGift?): Int {
        // A null gift or null info counts as 0 coins; first 10 and second 50 returns 40, so the
        // 50-coin gift sorts first.
        val firstCoins = first?.giftInfo?.coins ?: 0
        val secondCoins = second?.giftInfo?.coins ?: 0
        return secondCoins - firstCoins
    }
}
