package app.state

import anl.xv
import app.text.StringDecoder

data class AppTypography(
    val primary: xv,
    val secondary: xv,
    val tertiary: xv,
    val quaternary: xv,
    val italic: xv
) {
    /**
     * Each field follows a decoded label, printed in constructor order, primary through italic.
     */
    override fun toString(): String =
        StringDecoder.decode("Dat\$ing%Typ&o(n'orm(al=") + primary + StringDecoder.decode(", s\$emi%Bol&d=") + secondary +
            StringDecoder.decode(", b\$old%=") + tertiary + StringDecoder.decode(", e\$xtr%aBo&ld=") + quaternary +
            StringDecoder.decode(", b\$lac%kIt&ali'c=") + italic + ")"
}
