/*
 * Function object that forwards a clicked share entry, with its adapter and captured row position,
 * to the adapter's itemBinder.
 */
package chat.room.ui

import app.live.model2.UserShareInfo as ShareableRoom
import chat.room.ui.ShareUserAdapter as PkListItem

class ItemCallbackAction(private val host: PkListItem, private val position: Int) : (ShareableRoom) -> Unit {
    override fun invoke(userInfo: ShareableRoom) {
        host.itemBinder.invoke(host, position, userInfo)
    }
}
