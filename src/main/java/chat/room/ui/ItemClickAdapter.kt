/*
 * View click listener that ignores the clicked view and hands its captured share entry to the
 * callback.
 */
package chat.room.ui

import android.view.View
import app.live.model2.UserShareInfo as ShareableRoom

class ItemClickAdapter(private val callback: ItemCallbackAction, private val item: ShareableRoom) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.invoke(item)
    }
}
