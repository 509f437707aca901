/*
 * A singleton action that posts a fresh DefaultError to EventBus each time it runs.
 */
package app.dialog

import app.eventbus.EventBus
import app.event2.DefaultError

object InitAction: () -> Unit {
    override fun invoke() {
        EventBus.postMessage(DefaultError())
    }
}
