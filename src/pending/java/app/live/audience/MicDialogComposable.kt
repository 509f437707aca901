package app.live.audience

import app.compose.ComposeFlags

class MicDialogComposable(
    private val seats: List<SlotKey>,
    private val selectedSeat: SlotKey?,
    private val onSeatSelected: (SlotKey) -> Unit,
    private val changed: Int
) : (androidx.compose.runtime.gh, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.gh, flags: Int) {
        // The lowest bit of changed is always set before ComposeFlags.update is applied.
        val updatedFlags = ComposeFlags.update(changed or 1)
        MicQueue(seats, selectedSeat, onSeatSelected, composer, updatedFlags)
    }
}
