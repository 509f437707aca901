/*
 * Sets click and long-click listeners on each row as it is attached to the window and clears them
 * on detach, passing the row's layout position, which can be RecyclerView.NO_POSITION (-1), to the
 * current handlers.
 */
package app.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R

/**
 * list 中 item 点击事件
 *
 * @param recyclerView list
 */
class ItemClickSupport(val recyclerView: RecyclerView, val useDebounce: Boolean = false) :
    RecyclerView.OnChildAttachStateChangeListener {

    var clickListener: ((View, Int) -> Unit)? = null
    @JvmField var longClickListener: ((View, Int) -> Boolean)? = null

    init {
        // The tag lets bindItemClick find and reuse this instance instead of creating another one.
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (useDebounce) {
            view.setThrottledClickListener { v ->
                clickListener?.invoke(v, recyclerView.getChildLayoutPosition(v))
            }
        } else {
            val onClick: (View) -> Unit = { v ->
                clickListener?.invoke(v, recyclerView.getChildLayoutPosition(v))
            }
            view?.setOnClickListener { onClick(view) }
        }
        view?.setOnLongClickListener {
            // With no long-click handler this returns false, so the long press is not consumed.
            longClickListener?.invoke(it, recyclerView.getChildLayoutPosition(it)) ?: false
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }
}
