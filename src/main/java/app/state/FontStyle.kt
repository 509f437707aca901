/*
 * Turns each text style into a system Typeface from its family, weight and italic flag; the exact
 * weight applies only on Android P and later.
 */
package app.state

import android.content.Context
import android.graphics.Typeface
import android.os.Build

/** The text styles of the design text views, as system typefaces. */
enum class FontStyle(private val family: String, private val weight: Int, private val italic: Boolean) {
    Regular("sans-serif", 400, false),
    Medium("sans-serif-medium", 500, false),
    Bold("sans-serif", 700, false),
    ExtraBold("sans-serif", 800, false),
    BlackItalic("sans-serif-black", 900, true);

    fun toTypeface(context: Context): Typeface {
        val base = Typeface.create(family, if (italic) Typeface.ITALIC else Typeface.NORMAL)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(base, weight, italic)
        } else {
            // Older releases know only bold and normal, so Medium (500) draws normal while Bold
            // and ExtraBold (800) draw bold.
            Typeface.create(base, (if (weight >= 700) Typeface.BOLD else Typeface.NORMAL) or (if (italic) Typeface.ITALIC else 0))
        }
    }
}
