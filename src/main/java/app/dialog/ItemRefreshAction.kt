package app.dialog

import app.main2.ItemResult

/**
 * Ties the next picked picture to a scored album picture: the anchor chose to modify a picture
 * whose score was shown, so once the new picture is picked the scored one leaves the album
 * (ParentDialogFragment.deleteItem: its delete is requested and its cell removed) before the new
 * one is uploaded. A picture without an id has nothing to remove.
 */
internal class ItemRefreshAction(
    private val fragment: ParentDialogFragment,
    private val item: ItemResult
) : () -> Unit {
    override fun invoke() {
        val itemId = item.itemId ?: return
        ParentDialogFragment.deleteItem(fragment, itemId)
    }
}
