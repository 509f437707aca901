package app.live.audience

import androidx.compose.runtime.J5

class CurrentSeatCallback(
    private val seatState: J5<SlotKey?>,
    private val onSeatChanged: (SlotKey) -> Unit
) : () -> Unit {
    override fun invoke() {
        val value = seatState.value
        // With no selected seat the callback is skipped entirely.
        if (value != null) {
            onSeatChanged(value)
        }
    }
}
