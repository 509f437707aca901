package app.livestate

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.anr
import androidx.compose.runtime.gh
import app.live.game.LiveSettingItems
import app.live.model2.ModeInfo
import app.liveroom.LiveSettingsViewModel
import app.text.StringDecoder
import composition.ComposeLambdas
import theme.AppColors
import widgets.AppText

/**
 * Draws items[p2] as an expandable section titled with the item name. The section is marked
 * selected when the item equals selectedItem.value.
 */
class RoomSettingsItemContent(
  private val items: List<ModeInfo>,
  private val viewModel: LiveSettingsViewModel,
  private val selectedItem: anr
) : Function4<Any?, Int, gh, Int, Unit> {
  override fun invoke(p1: Any?, p2: Int, p3: gh, p4: Int) {
    StringDecoder.stripNoiseChars("C17\$8@8%826&L22':La(zyD)sl.*kt#+428,nma")
    // Bits 4 or 2 are merged in only if p4 has neither bit of 0x6, and 0x20 or 0x10 only if p4 has
    // neither bit of 0x30. For example, p4 = 0 with both checks true gives 0x24.
    var flags = if ((p4 and 0x6) == 0) (if (p3.n7(p1)) 4 else 0x2) or p4 else p4
    if ((p4 and 0x30) == 0) {
      flags = flags or (if (p3.a7(p2)) 0x20 else 0x10)
    }
    // The comparison is false only when bits 0x80, 0x10 and 0x2 are set and 0x1 is clear, for
    // example flags 0x92.
    if (p3.j1(flags and 0x1, (flags and 0x93) != 146)) {
      val item: ModeInfo = items[p2]
      p3.rg(782291349)
      val modifier: FillElement = androidx.compose.foundation.layout.bQ.b5_5
      val isSelected = item == selectedItem.value
      p3.rg(1410709539)
      val changed = p3.oF(this.viewModel) or p3.oF(item)
      var onTitleClick: Any? = p3.nL()
      if (changed || onTitleClick === gh.b5.b5) {
        // Clicking the already selected item sets selectedModeFlow to null, so a second click
        // deselects it. Clicking any other item selects that item.
        onTitleClick = {
          val current = this.viewModel.selectedModeFlow.value
          if (current == item) {
            this.viewModel.selectedModeFlow.value = null
          } else {
            this.viewModel.selectedModeFlow.value = item
          }
        }
        p3.kt(onTitleClick)
      }
      p3.py()
      LiveSettingItems.expandableSection(
        modifier,
        onTitleClick as () -> Unit,
        isSelected,
        ComposeLambdas.rememberLambda(-1506086020, { _: Any?, composer: gh, changedFlags: Int ->
          if ((changedFlags and 0x11) == 16 && composer.gh()) {
            composer.nw()
          } else {
            val name = item.name
            AppText.text(
              name ?: StringDecoder.stripNoiseChars(""),
              androidx.compose.foundation.layout.bs.a7(androidx.compose.ui.a7_2.b5.n, 22, 8),
              AppColors.label,
              kotlin.jvm.internal.e8_2.ha(13),
              null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 3456, 0, 131056
            )
          }
          Unit
        }, p3),
        p3,
        3078,
        0
      )
      p3.py()
    } else {
      p3.nw()
    }
  }
}
