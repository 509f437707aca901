package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.recompose.FlagsCompose

/**
 * Restart lambda that calls IconRow again with the captured modifier and defaults, setting bit 0
 * of the saved flags.
 */
class ComposeModifierLambda(
    private val modifier: Modifier,
    private val flags: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DialogScreens.IconRow(
            FlagsCompose.updateChangedFlags(flags or 1),
            defaults,
            composer,
            modifier
        )
    }
}
