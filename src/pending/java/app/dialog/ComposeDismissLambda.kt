package app.dialog

import androidx.compose.runtime.Composer
import app.recompose.FlagsCompose

/**
 * Calls DialogContent again with the captured onClick, setting bit 0 of the saved flags.
 */
class ComposeDismissLambda(
    private val flags: Int,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DialogScreens.DialogContent(
            onClick,
            composer,
            FlagsCompose.updateChangedFlags(flags or 1)
        )
    }
}
