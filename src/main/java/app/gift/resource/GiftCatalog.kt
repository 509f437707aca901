/*
 * Pairs a list of gifts with a list of decoration shop items, both defaulting to empty lists, and
 * compares, hashes and prints them as whole lists.
 */
package app.gift.resource

import app.camera.impl.ComposeBridge
import analytics.params.ComposeMeasureHelper
import app.text.AppUtils
import chat.beltevik.videocall.data.model.gift.Gift
import unnamed.ShopItem

class GiftCatalog(val giftList: List<Gift> = emptyList(),
                  val decorationList: List<ShopItem> = emptyList()) {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is GiftCatalog -> false
        giftList != other.giftList -> false
        else -> decorationList == other.decorationList
    }

    /**
     * Follows the List hash contract: two empty lists each hash to 1, giving 31 * 1 + 1 = 32.
     */
    override fun hashCode() = 31 * giftList.hashCode() + decorationList.hashCode()

    override fun toString(): String {
        val builder = StringBuilder(AppUtils.stripNoiseChars("Gif\$tba%g(g&ift'Lis(t="))
        ComposeMeasureHelper.appendListTranslated(builder, giftList, ", d\$eco%rat&ion'Lis(t=")
        return ComposeBridge.appendListWithSeparator(builder, decorationList, ')')
    }
}
