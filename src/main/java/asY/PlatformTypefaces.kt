package asY

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** Compose's font weight, under the short name the typeface helper takes it by. */
typealias p0_2 = FontWeight

/** Compose's generic font family (its name is read), under the short name the typeface helper takes it by. */
typealias sR = GenericFontFamily

/**
 * The platform typefaces a Compose text style resolves to: a7 gives the default family's typeface
 * for a weight and style, b5 a generic family's. The style is a FontStyle's value (0 normal, 1
 * italic).
 */
interface sC {
    fun a7(type: p0_2, flags: Int): Typeface

    fun b5(t: sR, type: p0_2, flags: Int): Typeface
}

/** FontStyle values compared as the typeface helper compares them (b5: the two styles are equal). */
object od {
    @JvmStatic
    fun b5(style: Int, other: Int): Boolean = style == other
}
