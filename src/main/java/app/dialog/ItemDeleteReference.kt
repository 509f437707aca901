package app.dialog

import chat.beltevik.videocall.lib_commons.model.ContentData

/**
 * The album grid's delete button: removes the tapped photo from the anchor's album (an item
 * without an id has nothing to remove).
 */
class ItemDeleteReference(private val fragment: ParentDialogFragment) : (ContentData) -> Unit {
    override fun invoke(item: ContentData) {
        val itemId = item.itemId ?: return
        DeleteItemAction(fragment, itemId).invoke()
    }
}
