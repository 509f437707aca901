package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.ComposeFlags

class ModifiedComposableCall(
    private val changed: Int,
    private val defaults: Int,
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Re-invokes GradientButton with the captured arguments. changed or 1 sets the lowest bit
        // of the captured flags, and the passed changedFlags are ignored.
        RatingScreens.GradientButton(modifier, text, onClick, enabled, composer, ComposeFlags.updateChangedFlags(changed or 1), defaults)
    }
}
