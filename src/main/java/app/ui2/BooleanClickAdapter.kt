/*
 * Wraps a (view, position) handler so that a negative position returns false without calling it.
 */
package app.ui2

import android.view.View

/**
 * 仅在位置有效时调用 [block]，并返回事件是否已处理.
 */
class BooleanClickAdapter(val block: (View, Int) -> Boolean) : (View, Int) -> Boolean {
    override fun invoke(view: View, position: Int): Boolean {
        return if (position >= 0) {
            block(view, position)
        } else {
            false
        }
    }
}
