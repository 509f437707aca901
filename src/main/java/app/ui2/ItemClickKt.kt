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

/**
 * [bindItemClick] with the list as its first argument, the form some screens call it in. Renamed on
 * the JVM, where it has the extension's signature (Java calls reach the extension, which it hands
 * on to).
 */
@JvmName("bindItemClickOf")
fun bindItemClick(recyclerView: RecyclerView, longClickEnable: Boolean, block: (View, Int) -> Unit) =
    recyclerView.bindItemClick(longClickEnable, block)

/** [bindItemClick] for a handler that takes only the position, as the room tools menu passes. */
@JvmName("bindItemPositionClick")
fun RecyclerView.bindItemClick(longClickEnable: Boolean, block: (Int) -> Unit) =
    bindItemClick(longClickEnable) { _: View, position: Int -> block(position) }

/** The handler a typed [bindItemClick] sets up: [onItemClick] gets the tapped view, its position and the list's item there. */
class ItemClickScope<T> {
    var itemClick: ((View, Int, T) -> Unit)? = null

    fun onItemClick(block: (View, Int, T) -> Unit) {
        itemClick = block
    }
}

/**
 * [bindItemClick] for a list of [T] rows (a BindingListAdapter's items), as the fans club task
 * dialog binds its task list: the handler [setup] sets gets the tapped row's item too. A tap on a
 * position the adapter holds no item at is dropped.
 */
fun <T> RecyclerView.bindItemClick(longClickEnable: Boolean, setup: ItemClickScope<T>.() -> Unit) {
    val scope = ItemClickScope<T>().apply(setup)
    bindItemClick(longClickEnable) { view: View, position: Int ->
        @Suppress("UNCHECKED_CAST")
        val item = (adapter as? BindingListAdapter<*>)?.items?.getOrNull(position) as T?
        if (item != null) {
            scope.itemClick?.invoke(view, position, item)
        }
    }
}
