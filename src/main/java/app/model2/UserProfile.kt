/*
 * Immutable profile made of a nickname, avatar URL, numeric level and user type. The data class
 * supplies equals, hashCode and copy over all four, and RoomState compares and hashes profiles
 * through them.
 */
package app.model2

import format.StringAppender as StringEndings
import text.StringDecoder
import unnamed.IntAppends
import unnamed.StringAppends

data class UserProfile(
    val nickName: String?,
    val avatarUrl: String?,
    val level: Int,
    val userType: String?
) {
    /**
     * In the no-argument form, the three strings share one decoder result and level starts at 0.
     */
    constructor() : this(
        StringDecoder.stripNoiseChars(""),
        StringDecoder.stripNoiseChars(""),
        0,
        StringDecoder.stripNoiseChars("")
    )

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Won\$Use%rIn&fo('nic(kNa)me="))
        StringAppends.appendTwoStrings(sb, nickName, ", a\$vat%arU&rl=")
        StringAppends.appendTwoStrings(sb, avatarUrl, ", l\$eve%l=")
        IntAppends.appendIntAndText(sb, level, ", u\$Typ%e=")
        return StringEndings.appendStringAndChar(sb, userType, ')')
    }
}
