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

    /** The dtt_fontStyle attribute value that picks this style, as the design DtTextView maps them. */
    val value: Int
        get() = when (this) {
            Regular -> 0
            Bold -> 1
            BlackItalic -> 2
            Medium -> 3
            ExtraBold -> 4
        }

    /**
     * The font asset of this style, which typeface.FontProvider loads (GUESS: the tree ships no font
     * assets and names none; where the asset is missing the provider gives [toTypeface]'s system
     * typeface).
     */
    val fileName: String
        get() = "fonts/$name.ttf"

    fun toTypeface(context: Context): Typeface = systemTypeface()

    /** This style as a system typeface (family, weight and slant); it needs no context. */
    fun systemTypeface(): Typeface {
        val base = Typeface.create(family, if (italic) Typeface.ITALIC else Typeface.NORMAL)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(base, weight, italic)
        } else {
            Typeface.create(base, (if (weight >= 700) Typeface.BOLD else Typeface.NORMAL) or (if (italic) Typeface.ITALIC else 0))
        }
    }
}
