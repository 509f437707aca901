/*
 * Posts a new ChatEventMarkerE to EventBus on every call and ignores the value it receives.
 */
package app.dialog

import app.chat.event.ChatEventMarkerE
import app.eventbus.EventBus

object DefaultEventAction : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        EventBus.post(ChatEventMarkerE())
    }
}
