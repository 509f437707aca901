package graphics

import androidx.compose.ui.graphics.Color

/**
 * Stand-in: Compose's Color value-class helpers (Color.equals-impl0, Color.hashCode-impl) under the
 * shrunk name the theme's ColorScheme compares, hashes and prints its packed colours by. Hands on to
 * Compose's Color.
 */
object PopContinueRequest {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    /** The colour's text (Color.toString), as ColorScheme.toString prints each colour. */
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
