/*
 * Runs the adapter's retry callback when a view is tapped, and does nothing if that callback is
 * unset.
 */
package app.chatroom.message

import android.view.View

class CallbackClick(private val adapter: ChatRoomMessageAdapter) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        adapter.onRetry?.invoke()
    }
}
