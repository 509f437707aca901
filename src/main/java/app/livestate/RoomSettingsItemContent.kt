/*
 * Draws one ModeInfo as an expandable section titled with its name. Clicking the title toggles
 * that item in the view model's selectedModeFlow, so selecting the already selected item clears
 * the selection.
 */
package app.livestate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.live.game.expandableSection
import app.live.model2.ModeInfo
import app.liveroom.LiveSettingsViewModel
import app.text.StringDecoder

/**
 * Draws item as an expandable section titled with the item name. The section is marked selected
 * when the item equals selectedItem.
 */
@Composable
fun ThemeSelectCard(
  item: ModeInfo,
  selectedItem: ModeInfo?,
  viewModel: LiveSettingsViewModel
) {
      val modifier = Modifier.fillMaxWidth()
      val isSelected = item == selectedItem
      // The lambda is keyed on viewModel and item, so it is rebuilt only when either changes; it
      // reads the flow when clicked, not when composed.
      val onTitleClick = remember(viewModel, item) {
        {
          val current = viewModel.selectedModeFlow.value
          // Example: with A selected, clicking A sets the flow to null, while clicking B replaces
          // the selection with B.
          if (current == item) {
            viewModel.selectedModeFlow.value = null
          } else {
            viewModel.selectedModeFlow.value = item
          }
        }
      }
      expandableSection(
        modifier,
        onTitleClick,
        isSelected,
        {
            val name = item.name
            Text(
              name ?: StringDecoder.stripNoiseChars(""),
              Modifier.padding(22.dp, 8.dp),
              Color.White,
              13.sp
            )
        }
      )
}
