package app.gift.action

import androidx.compose.runtime.Composer
import app.util3.ComposeFlags

/**
 * Calls GiftActionPlaceholder again with the captured flags, setting bit 0.
 */
class PlaceholderContent(val flags: Int) :
        Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
            GiftActionPlaceholder(composer, ComposeFlags.updateChangedFlags(flags or 1))
    }
}
