/*
 * On a view click, passes the WelcomeFansItem's userId and name to the adapter's optional
 * onLinkClick callback. It then hides the given TextView and clears the item's expanded flag.
 */
package app.chatroom.message

import android.view.View
import android.widget.TextView
import app.chatroom.model.WelcomeFansItem
import app.misc.ViewUtils

class ItemClickHandler(
    private val owner: ChatRoomMessageAdapter,
    private val item: WelcomeFansItem,
    private val view: TextView
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        owner.onLinkClick?.invoke(item.userId, item.name)
        ViewUtils.makeInvisible(view)
        item.expanded = false
    }
}
