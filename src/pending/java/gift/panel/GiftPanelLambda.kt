package gift.panel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.liveroom.LiveRoomViewModel2

/**
 * Re-runs the gift panel composition with the captured arguments.
 */
fun GiftPanelView.GiftPanelLambda(viewModel: LiveRoomViewModel2, flags: Int, composer: Composer, field: Int) {
    // Bit 0 forces recomposition; updateChangedFlags adjusts the remaining change bits.
    GiftPanelView.composePanel(this, viewModel, composer, updateChangedFlags(flags or 1))
}
