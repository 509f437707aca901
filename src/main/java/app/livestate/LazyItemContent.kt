package app.livestate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.live.game.expandableSection
import app.liveroom.LiveSettingsViewModel

/**
 * Row of a lazy list of room settings. A row is selected when its item equals selectedItem, and a
 * click is routed through onSelect.
 */
@Composable
fun RoomTypeItem(
    item: RoomSettingType,
    selectedItem: RoomSettingType?,
    onSelect: LiveSettingsViewModel
) {
            val selected = (selectedItem == item)
            val alphaModifier = Modifier.fillMaxWidth()
            val m = onSelect
            // The click callback is rebuilt only when the view model instance or the item changes,
            // so unchanged rows keep the same lambda.
            val cached = remember(m, item) { SelectPartyTypeCallback(m, item) }
            expandableSection(
                alphaModifier,
                cached,
                selected,
                { TitleText(item) }
            )
}
