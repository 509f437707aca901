package app.dismiss

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.AuditListScope

internal class AuditItemListContent(
    private val state: AuditUiState,
    private val onAction: (AuditAction) -> Unit
) : (AuditListScope, Composer, Int) -> Unit {
    override fun invoke(scope: AuditListScope, composer: Composer, changed: Int) {
        // Bits 1–2 (mask 6) are filled in only when the caller left them clear. The skip test
        // below masks with 0x13 and passes only for 18 (bits 1 and 4 set, bit 0 clear).
        val dirty = if ((changed and 6) == 0) changed or (if (composer.n7(scope)) 4 else 2) else changed
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.gh()) {
            composer.nw()
        } else {
            for (item in state.items) {
                composer.rg(2091025542)
                val invalid = composer.n7(onAction) or composer.oF(item)
                var onClick = composer.nL()
                // A new ClosableActionLambda is built only when the checks on onAction or item
                // return true, or when the slot holds Composer.b5.b5. Otherwise the earlier
                // instance goes to StatusLabel.
                if (invalid || onClick === Composer.b5.b5) {
                    onClick = ClosableActionLambda(item, onAction)
                    composer.kt(onClick)
                }
                composer.py()
                @Suppress("UNCHECKED_CAST")
                StatusLabel(onClick as () -> Unit, scope.itemModifier(Modifier, true), item, composer, 0, 0)
            }
        }
    }
}
