package app.dismiss

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeFlags

// Re-invokes MediaSlot with the captured arguments
internal class AuditDialogContent(
    private val modifier: Modifier,
    private val onDone: () -> Unit,
    private val onAction: (AuditAction) -> Unit,
    private val selection: MediaSelection,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * changedFlags is ignored. The captured changed is forwarded with bit 0 set, so 0 reaches
     * updateChangedFlags as 1.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        MediaSlot(modifier, onDone, onAction, selection, composer, ComposeFlags.updateChangedFlags(changed or 1), defaults)
    }
}
