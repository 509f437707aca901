/*
 * Immutable holder for a game's name, icon and id. The data class generates equals, hashCode and
 * copy over all three values, while toString is built by hand.
 */
package app.model2

import format.StringAppender as StringEndings
import text.StringDecoder
import unnamed.StringAppends

data class PrizeInfo(
    val gameName: String?,
    val gameIcon: String?,
    val gameId: String?
) {
    /**
     * The no-argument form is for callers that have no data yet, and every field takes the result
     * of the same decoder call.
     */
    constructor() : this(
        StringDecoder.stripNoiseChars(""),
        StringDecoder.stripNoiseChars(""),
        StringDecoder.stripNoiseChars("")
    )

    /** The game's name under the name the chat room's game message reads. */
    val name: String? get() = gameName

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Won\$Gam%eIn&fo('gam(eNa)me="))
        StringAppends.appendTwoStrings(sb, gameName, ", g\$ame%Ico&n=")
        StringAppends.appendTwoStrings(sb, gameIcon, ", g\$ame%Id=")

        return StringEndings.appendStringAndChar(sb, gameId, ')')
    }
}
