/*
 * Builds the content lambda for each grid cell. For each index it looks up the item, casts it to
 * String, and draws it centered in a 136 by 55 dp rounded, clickable box. Selection comes from
 * ListJoiner.valueAt(index, action). A true value gives a fixed background and white text.
 * Anything else, false or null, gives a faint tint of the theme's primary text color and text in
 * that color. Clicks go to an ItemClickHandler for the index, which is remembered across
 * recompositions.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import Lists.ListJoiner
import app.selection.SelectionMap
import app.state.LocalTypography
import app.theme.LocalThemeColors
import app.theme.textPrimary

/**
 * Content of one grid item: a clickable box showing the item's text, shaded by its selection state.
 */
fun ItemRowContent(
    items: List<Any>,
    action: SelectionMap
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
            val item = items[index]

            val itemText = item as String

            val containerModifier = Modifier.size(136.dp, 55.dp).clip(RoundedCornerShape(32))
            val backgroundColor: Color
            if (ListJoiner.valueAt(index, action) != true) {
                // Read from the composition local, so the tint follows the current theme.
                val baseColor = LocalThemeColors.current.textPrimary
                // Alpha is 0.2 when 12 is found in the table, else 0.1
                val codes = intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
                // This is a linear search over the 16 entries. Position reaches 16 only if no
                // entry equals 12.
                var position = 0
                while (position < 16 && codes[position] != 12) {
                    position++
                }
                // The entries run 5, 4, 11, 12, so the loop stops at position 3, and alpha here is
                // always 0.2.
                val alpha = if (position < 16) 0.2f else 0.1f
                backgroundColor = baseColor.copy(alpha = alpha)
            } else {
                // Every selected cell gets this same fixed color, whatever the theme.
                backgroundColor = Color(4291692269L)
            }
            val background = containerModifier.background(backgroundColor)
            // A new handler is built only when index changes; otherwise the earlier one is reused.
            val onClick = remember(index) { ItemClickHandler(action, index) }
            val clickable = background.clickable(onClick = onClick)
            Box(clickable, contentAlignment = Alignment.Center) {
                val textColor: Color
                // This test is the mirror of the != true test above. A null value counts as
                // unselected in both places, so the background and the text color always agree.
                if (ListJoiner.valueAt(index, action) == true) {
                    textColor = Color.White
                } else {
                    textColor = LocalThemeColors.current.textPrimary
                }
                // Text uses the theme's normal style. The color, size and alignment passed
                // explicitly override the same settings in that style.
                val style = LocalTypography.current.normal
                Text(
                    itemText,
                    color = textColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
}
