package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

val LocalThemeColors = staticCompositionLocalOf<ColorScheme>(ThemeColorsDefault)

/**
 * Resolves each color resource id into a color value.
 */
@Composable
fun colorsOf(vararg ints: Int): ArrayList<Color> {
    // One entry per resource id, in input order; an empty array gives an empty list.
    val destination = ArrayList<Color>(ints.size)
    for (item in ints) {
        val color = colorResource(item)
        destination.add(color)
    }
    return destination
}
