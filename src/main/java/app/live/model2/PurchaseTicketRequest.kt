/*
 * Carries a position index and an Action as a RoomEvent3 event.
 */
package app.live.model2

data class PurchaseTicketRequest(
    val index: Int,
    val info: Action
):RoomEvent3
