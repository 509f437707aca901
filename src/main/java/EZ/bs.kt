package EZ

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** Android typeface styles for Compose fonts. */
object bs {
    /**
     * The Android style (NORMAL, BOLD, ITALIC or BOLD_ITALIC) for a weight and a FontStyle value:
     * bold from W600 up, italic for style 1.
     */
    @JvmStatic
    fun cY(weight: FontWeight, style: Int): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
