/*
 * Click callback for the large-amount gift float, which passes the session id and room event
 * unchanged to the controller's shared gift click handling.
 */
package app.liveroom.ui

import app.live.model2.RoomEvent2

class GiftLargeClickHandler(
    private val controller: FloatScreenController
) : (String, RoomEvent2) -> Unit {
    override fun invoke(sessionId: String, target: RoomEvent2) {
        FloatScreenController.handleGiftFloatClick(controller, sessionId, target)
    }
}
