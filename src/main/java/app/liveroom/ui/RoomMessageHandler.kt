/*
 * Forwards a message and its room event to the host's gift float click handling.
 */
package app.liveroom.ui

import app.live.model2.RoomEvent2

class RoomMessageHandler(private val host: FloatScreenController) : (String, RoomEvent2) -> Unit {
    override fun invoke(message: String, event: RoomEvent2) {
        host.handleGiftFloatClick(message, event)
    }
}
