package app.achieve

import androidx.recyclerview.widget.DiffUtil
import app.live.model2.EmojiItem

class UserDiffCallback(
    val oldList: List<EmojiItem>,
    val newList: List<EmojiItem>
) : DiffUtil.Callback() {
    // Size of the old list
    override fun getOldListSize(): Int = oldList.size

    // Size of the new list
    override fun getNewListSize(): Int = newList.size

    // Same id, name and both urls
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both positions come from DiffUtil and stay within the sizes reported above.
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.emojiId == new.emojiId &&
                old.name == new.name &&
                old.staticUrl == new.staticUrl &&
                old.gifUrl == new.gifUrl
    }

    // Same id only
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Same id with a changed name or url counts as the same item with new contents.
        return oldList[oldItemPosition].emojiId == newList[newItemPosition].emojiId
    }
}
