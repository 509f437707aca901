/*
 * Ignores the clicked view and posts a new DefaultError event on the app's EventBus.
 */
package app.call.ui

import android.view.View
import app.event2.DefaultError
import app.eventbus.EventBus

object ClickEventPoster : Function1<View, Unit> {
    override fun invoke(view: View) {
        val event: DefaultError = DefaultError()
        EventBus.postMessage(event)
    }
}
