package app.dismiss

import androidx.compose.runtime.Composer
import app.compose.ComposeFlags
import app.call.tasks.ChatHelper

// Re-invokes ChatHelper.ComposeContent with the captured arguments
internal class AuditDialogWrapper(
    private val changed: Int,
    private val content: () -> Unit
) : (Composer, Int) -> Unit {
    /**
     * changedFlags is ignored. The captured changed is passed on with bit 0 set, so 2 becomes 3.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = ComposeFlags.updateChangedFlags(changed or 1)
        ChatHelper.ComposeContent(content, composer, flags)
    }
}
