package app.livestate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lazylist.ItemScope
import app.live.game.LiveSettingItems
import app.liveroom.LiveSettingsViewModel
import app.util3.ComposeLambdas

/**
 * Row renderer for a lazy list of room settings. A row is selected when its item equals
 * selectedItem, and a click is routed through onSelect.
 */
class LazyItemContent(
    val items: List<RoomSettingType>,
    val selectedItem: RoomSettingType,
    val onSelect: LiveSettingsViewModel
) : Function4<ItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: ItemScope, index: Int, composer: Composer, p4: Int) {
        var localIndex = index
        var flags = p4
        // If the caller has not said whether p1 changed, the composer is asked and the answer is
        // recorded as changed (4) or unchanged (2).
        if ((p4 and 6) == 0) {
            flags = flags or (if (composer.changed(p1)) 4 else 2)
        }
        if ((p4 and 48) == 0) {
            flags = flags or (if (composer.changed(localIndex)) 32 else 16)
        }
        // The body is skipped only when p1 and index are both known to be unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((flags and 147) != 146, flags and 1)) {
            val item = items[localIndex]
            composer.startReplaceableGroup(-1781352592)
            val selected = (selectedItem == item)
            val alphaModifier = Modifier.fillMaxWidth()
            composer.startReplaceableGroup(2020747779)
            val m = onSelect
            // The click callback is rebuilt only when the view model instance or the item changes,
            // so unchanged rows keep the same lambda.
            val invalid = (composer.changedInstance(m) or composer.changed(item))
            var cached = composer.rememberedValue()
            if (invalid || cached == Composer.Empty) {
                cached = SelectPartyTypeCallback(m, item)
                composer.updateRememberedValue(cached)
            }
            composer.endReplaceableGroup()
            LiveSettingItems.expandableSection(
                alphaModifier,
                cached as Function0<Unit>,
                selected,
                ComposeLambdas.rememberLambda(-1044760081, RoomSettingItemContent(item), composer),
                composer,
                3078, 0
            )
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
