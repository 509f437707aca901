/*
 * Stateless click handler that posts a CodedStatus with code 4164 and Boolean.TRUE to the event
 * bus and uses the clicked view only for the cast.
 */
package app.cyvalia

import android.view.View
import app.eventbus.EventBus
import app.evromex.CodedStatus

object PostCyvaLiaEvent : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val v = p1 as View
        EventBus.postMessage(
            CodedStatus(
                4164,
                java.lang.Boolean.TRUE
            )
        )
    }
}
