/*
 * Holds the five text styles AppTheme builds and exposes them under alias getters. Each alias
 * returns one of the constructor properties, so composables can read one style by several names.
 * Equality and copy come from the five constructor values only, because the aliases hold no state.
 */
package app.state

import androidx.compose.ui.text.TextStyle
import app.text.StringDecoder

data class AppTypography(
    val primary: TextStyle,
    val secondary: TextStyle,
    val tertiary: TextStyle,
    val quaternary: TextStyle,
    val italic: TextStyle
) {
    // The names the composables read, as the labels below give them.
    val normal: TextStyle get() = primary
    val semiBold: TextStyle get() = secondary
    val bold: TextStyle get() = tertiary
    val extraBold: TextStyle get() = quaternary

    // Other names the composables use for the same styles.
    val regular: TextStyle get() = primary
    val body: TextStyle get() = primary
    val textStyle: TextStyle get() = primary
    val label: TextStyle get() = primary
    /**
     * title, emphasis and button all resolve to secondary, so changing that style changes all
     * three.
     */
    val title: TextStyle get() = secondary
    val emphasis: TextStyle get() = secondary
    val button: TextStyle get() = secondary

    /**
     * The five styles are listed with decoded labels between them. The aliases are left out.
     */
    override fun toString(): String =
        StringDecoder.decode("Dat\$ing%Typ&o(n'orm(al=") + primary + StringDecoder.decode(", s\$emi%Bol&d=") + secondary +
            StringDecoder.decode(", b\$old%=") + tertiary + StringDecoder.decode(", e\$xtr%aBo&ld=") + quaternary +
            StringDecoder.decode(", b\$lac%kIt&ali'c=") + italic + ")"
}
