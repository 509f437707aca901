/*
 * Declares the composition local for ColorScheme, whose default throws, plus helpers that produce
 * Compose Colors. colorsOf resolves resource ids in the current composition, and the extension
 * properties unpack the scheme's stored long values.
 */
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
    // The capacity equals the id count, and an empty call returns an empty list.
    val destination = ArrayList<Color>(ints.size)
    for (item in ints) {
        val color = colorResource(item)
        destination.add(color)
    }
    return destination
}

// The scheme's packed colour values as Colors, under the names the composables read.
val ColorScheme.primary: Color get() = Color(primaryColor.toULong())
/**
 * Opaque colours have the top bit set, so they are stored as negative longs. toULong restores the
 * same bits that AppTheme packed.
 */
val ColorScheme.primaryDark: Color get() = Color(primaryDarkColor.toULong())
val ColorScheme.accent: Color get() = Color(accentColor.toULong())
val ColorScheme.gradientStart: Color get() = Color(gradientStartColor.toULong())
val ColorScheme.gradientEnd: Color get() = Color(gradientEndColor.toULong())
val ColorScheme.textPrimary: Color get() = Color(textPrimaryColor.toULong())
val ColorScheme.textSecondary: Color get() = Color(textSecondaryColor.toULong())
val ColorScheme.textTertiary: Color get() = Color(textTertiaryColor.toULong())
val ColorScheme.background: Color get() = Color(backgroundColor.toULong())
