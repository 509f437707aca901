/*
 * This default factory for LocalThemeColors throws when colours are read outside AppTheme.
 */
package app.theme

import app.text.StringDecoder

object ThemeColorsDefault : () -> Nothing {

    override fun invoke(): Nothing {
        throw Exception(StringDecoder.decode("Pro\$vid%e c&olo'r s(che)me."))
    }
}
