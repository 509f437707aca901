package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.beltevik.videocall.internal.dialog.BonusLabel
import recompose.ComposeFlags

/**
 * Function object that re-invokes BonusLabel with the modifier, style and flag values it captured.
 */
internal class DialogContentComposable(
    private val modifier: Modifier,
    private val style: Int,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        // Sets the lowest changed bit before updating the flags; the Int passed to invoke is
        // ignored.
        val flags: Int = ComposeFlags.updateChangedFlags(changed or 1)
        BonusLabel(modifier, style, composer, flags, defaults)
    }

}
