/*
 * Click callback for the gift-won float, sending the session id and room event to the same shared
 * handling that the large-amount float uses.
 */
package app.liveroom.ui

import app.live.model2.RoomEvent2

class GiftWonClickHandler(
    private val controller: FloatScreenController
) : (String, RoomEvent2) -> Unit {
    override fun invoke(sessionId: String, target: RoomEvent2) {
        FloatScreenController.handleGiftFloatClick(controller, sessionId, target)
    }
}
