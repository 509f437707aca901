package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.beltevik.videocall.internal.dialog.BonusButton
import recompose.ComposeFlags

internal class DialogContentLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Sets the lowest changed bit, then renders BonusButton with the captured modifier, click
     * handler and defaults. The composer's Int argument is ignored.
     */
    override fun invoke(composer: Composer?, value: Int) {
        val flags: Int = ComposeFlags.updateChangedFlags(changed or 1)
        val modifier: Modifier = this.modifier
        val onClick: () -> Unit = this.onClick
        BonusButton(flags, defaults, composer, modifier, onClick)
    }

}
