/*
 * On a view click, invokes the adapter's optional onRefresh callback, and a null callback makes
 * the click do nothing.
 */
package app.chatroom.message

import android.view.View

class VisibilityCallbackHandler(
    private val owner: ChatRoomMessageAdapter
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        owner.onRefresh?.invoke()
    }
}
