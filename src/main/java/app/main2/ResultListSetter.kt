/*
 * Hands a page's items, cast unchecked to the gift item type, to owner.gifts.bz; a null response
 * or null items leaves the gifts untouched.
 */
package app.main2

import app.paging3.PagedResponse
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem as AnchorGift
import kotlin.jvm.internal.Lambda

class ResultListSetter(private val owner: GiftListViewModel) : Lambda<Unit>(1), (PagedResponse<*>?) -> Unit {

    override fun invoke(it: PagedResponse<*>?) {
        val list = it?.items ?: return
        owner.gifts.bz(list as MutableList<AnchorGift>)
    }
}
