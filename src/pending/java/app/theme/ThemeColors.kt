package app.theme

import acc.wB_2
import androidx.compose.runtime.aiH_2
import androidx.compose.runtime.gh

val LocalThemeColors = aiH_2<ColorScheme>(ThemeColorsDefault)

/**
 * Resolves each color resource id into a color value.
 */
fun colorsOf(ints: IntArray, composer: gh): ArrayList<wB_2> {
    composer.rg(105452135)
    // One entry per resource id, in input order; an empty array gives an empty list.
    val destination = ArrayList<wB_2>(ints.size)
    for (item in ints) {
        val color = aok.b5.b5(item, composer)
        destination.add(wB_2(color))
    }
    composer.py()
    return destination
}
