package app.livestate

import androidx.compose.runtime.aiH_2
import androidx.compose.runtime.gh
import app.state.DatingTypography
import app.state.TypographyLocal
import app.text.StringDecoder
import theme.AppColors
import unnamed.getStringResource
import widgets.AppText

/**
 * Title row for one party type: its stringRes text, drawn in AppColors.label with the typography's
 * textStyle.
 */
class TitleText(private val partyType: RoomSettingType) :
  Function3<Any?, gh, Int, Unit> {
  override fun invoke(p1: Any?, p2: gh, p3: Int) {
    if ((p3 and 0x11) == 16 && p2.gh()) {
      p2.nw()
    } else {
      val title = getStringResource(this.partyType.stringRes, p2)
      p2.rg(1740237593)
      val typographyLocal: aiH_2 = TypographyLocal.local
      StringDecoder.stripNoiseChars("CC(\$<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
      // The cast throws unless the provided value is a DatingTypography.
      val typography = p2.rI(typographyLocal) as DatingTypography
      p2.py()
      val style = typography.textStyle
      val color = AppColors.label
      AppText.text(
        title,
        androidx.compose.foundation.layout.bs.a7(androidx.compose.ui.a7_2.b5.n, 10, 8),
        color,
        kotlin.jvm.internal.e8_2.ha(13),
        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
        p2, 3456, 3120, 55280
      )
    }
  }
}
