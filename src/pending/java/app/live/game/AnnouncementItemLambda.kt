package app.live.game

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-runs [LiveSettingItems.iconButton] with the captured arguments on recomposition.
 */
class AnnouncementItemLambda(
    val onClick: () -> Unit,
    val modifier: Modifier,
    @DrawableRes val iconRes: Int,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * changedInt is ignored; every re-run passes the captured changed flags with the lowest bit
     * set.
     */
    override fun invoke(composer: Composer?, changedInt: Int) {
        LiveSettingItems.iconButton(
            iconRes = iconRes,
            changedFlags = updateChangedFlags(changed or 0x1),
            composer = composer,
            modifier = modifier,
            onClick = onClick
        )
    }
}
