package app.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R

fun RecyclerView.bindItemClick(
    longClickEnable: Boolean = false,  block: (View, Int) -> Unit
) {
    var itemClickSupport = getTag(R.id.item_click_support) as ItemClickSupport?
    itemClickSupport ?: kotlin.run {
        itemClickSupport = ItemClickSupport(this, longClickEnable)
    }
    itemClickSupport?.clickListener = { v, position ->
        if (position >= 0) {
            block(v, position)
        }
    }
}

/** [bindItemClick] with the list as its first argument, the form some screens call it in. */
fun bindItemClick(recyclerView: RecyclerView, longClickEnable: Boolean, block: (View, Int) -> Unit) =
    recyclerView.bindItemClick(longClickEnable, block)

/** [bindItemClick] for a handler that takes only the position, as the room tools menu passes. */
@JvmName("bindItemPositionClick")
fun RecyclerView.bindItemClick(longClickEnable: Boolean, block: (Int) -> Unit) =
    bindItemClick(longClickEnable) { _: View, position: Int -> block(position) }
