/*
 * Holds the profile values that DeactivatedUserContent reads to draw the avatar, the level icon,
 * the counts and the honor outfits.
 */
package account.dialog

import app.text.StringDecoder

data class DeactivatedDialogModel(
    @JvmField val userName: String,
    val avatarUrl: String,
    val level: Int,
    val isAnchor: Boolean,
    val diamondCount: Int,
    val beanCount: Int,
    val honorOutfits: List<String>,
) {
    /**
     * Appends a decoded prefix and then each field in declaration order, each preceded by a
     * literal separator. The list uses its own toString, and a closing ')' ends the string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Dea\$cti%vat&edD'ial(ogM)ode*l(n+ame,="))
        builder.append(userName).append(", a\$vat%arU&rl=")
        builder.append(avatarUrl).append(", l\$eve%l=")
        builder.append(level).append(", i\$sAn%cho&r=")
        builder.append(isAnchor).append(", d\$iam%ond&Cou'nt=")
        builder.append(diamondCount).append(", b\$ean%Cou&nt=")
        builder.append(beanCount).append(", o\$utF%its&=")
        builder.append(honorOutfits).append(')')
        return builder.toString()
    }
}
