/*
 * Callback that, when invoked, forwards the seat state's current value to onSeatChanged, skipping
 * the call while it is null.
 */
package app.live.audience

import androidx.compose.runtime.MutableState

class CurrentSeatCallback(
    private val seatState: MutableState<SlotKey?>,
    private val onSeatChanged: (SlotKey) -> Unit
) : () -> Unit {
    override fun invoke() {
        val value = seatState.value
        if (value != null) {
            onSeatChanged(value)
        }
    }
}
