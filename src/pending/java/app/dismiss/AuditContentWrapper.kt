package app.dismiss

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeFlags

// Re-invokes StatusLabel with the captured arguments
internal class AuditContentWrapper(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val item: AuditItem,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags argument is ignored. The captured changed is used with bit 0 forced on, so
     * 4 becomes 5 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        StatusLabel(onClick, modifier, item, composer, ComposeFlags.updateChangedFlags(changed or 1), defaults)
    }
}
