/*
 * Seat callback that passes the seat to callback first, then runs action.
 */
package app.live.audience

class SeatCallbackChain(
    private val action: () -> Unit,
    private val callback: (SlotKey) -> Unit
) : (SlotKey) -> Unit {
    override fun invoke(seat: SlotKey) {
        callback(seat)
        action()
    }
}
