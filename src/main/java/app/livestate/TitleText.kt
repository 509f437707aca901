package app.livestate

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.LocalTypography
import unnamed.getStringResource

/**
 * Title row for one party type: its stringRes text, drawn in the label colour with the typography's
 * textStyle.
 */
@Composable
fun TitleText(partyType: RoomSettingType) {
      val title = getStringResource(partyType.stringRes)
      val typography = LocalTypography.current
      val style = typography.normal
      val color = Color.White
      Text(
        title,
        Modifier.padding(10.dp, 8.dp),
        color,
        13.sp,
        overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = style
      )
}
