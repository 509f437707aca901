/*
 * Shows a guide dialog for each value emitted into it, replacing any guide dialog the holder
 * already has open. Each value must be a DiamondGuideNotify, or the cast throws.
 */
package app.game2

import app.chat.floatwindow.DialogManager
import app.event2.BlueDiamondEventHub
import app.notify5.DiamondGuideNotify
import app.ui.listeners.BlueDiamondGuideDialog
import kotlinx.coroutines.flow.FlowCollector

internal class WebGameDialogCollector<T>(private val holder: WebGameHolder) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val notify = value as DiamondGuideNotify
        // Dismissing first keeps at most one guide dialog referenced by the holder.
        holder.dialog?.dismiss()
        holder.dialog = BlueDiamondGuideDialog.showBlueDiamondGuide(holder.activity, notify, null)
            .also { DialogManager.showDialogSafely(it, null) }
        // The hub's last event is cleared once it has been shown.
        BlueDiamondEventHub.lastBlueDiamondEvent = null
    }
}
