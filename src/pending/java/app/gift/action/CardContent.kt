package app.gift.action

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util3.ComposeFlags

/**
 * Calls GiftActionRow again with all captured arguments, setting bit 0 of flag. defaultFlags is
 * passed through unchanged.
 */
class CardContent(
    val modifier: Modifier,
    val description: String,
    val action: String,
    val image: Long,
    val flag: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        GiftActionRow(modifier, description, action, image, composer, ComposeFlags.updateChangedFlags(flag or 1), defaultFlags)
    }
}
