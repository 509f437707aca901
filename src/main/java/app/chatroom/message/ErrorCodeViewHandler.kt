/*
 * On a view click, posts event 4202 with no payload on AppEventBus, but only when the stored code
 * is 1.
 */
package app.chatroom.message

import android.view.View
import app.eventbus.AppEventBus

class ErrorCodeViewHandler(
    private val code: Int
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        if (code == 1) {
            AppEventBus.postEvent(4202, null)
        }
    }
}
