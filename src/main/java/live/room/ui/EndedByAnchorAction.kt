/*
 * Sets the close reason before calling closeRoom, so the reason is in place when closing runs.
 */
package live.room.ui

import text.StringDecoder

internal class EndedByAnchorAction(private val room: CancelClickListener) : Function0<Unit> {
    override fun invoke() {
        room.closeReason = StringDecoder.decode("end\$_by%_an&cho'r")
        CancelClickListener.closeRoom(room)
    }
}
