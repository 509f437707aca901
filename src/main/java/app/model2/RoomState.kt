/*
 * Mutable snapshot of a room: its id, a user level, the nested UserProfile and PrizeInfo, and a
 * currency type, icon and text. Equals and hashCode cover the same eight fields in the same order.
 * The two nested objects take part through their own data-class equality and hashing, so two rooms
 * match only when those nested values match too.
 */
package app.model2

import format.StringAppender as StringEndings
import text.StringDecoder
import unnamed.IntAppends
import unnamed.StringAppends

class RoomState {
    var roomId: String? = StringDecoder.stripNoiseChars("")
        get() = field
        set(value) {
            field = value
        }

    /**
     * It has no setter and starts at 0, so code outside the class cannot change it, yet it still
     * feeds equals, hashCode and toString.
     */
    val displayMode: Int = 0

    var userLevel: Int = 0

    var userInfo: UserProfile? = null

    var gameInfo: PrizeInfo? = null

    var currencyType: String? = StringDecoder.stripNoiseChars("")

    var currencyIcon: String? = StringDecoder.stripNoiseChars("")

    var currencyText: String? = StringDecoder.stripNoiseChars("")

    /** The currency's text, which the chat room's game line shows where its icon fails to load. */
    val description: String? get() = currencyText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomState) return false

        if (roomId != other.roomId) return false
        if (displayMode != other.displayMode) return false
        if (userLevel != other.userLevel) return false
        if (userInfo != other.userInfo) return false
        if (gameInfo != other.gameInfo) return false
        if (currencyType != other.currencyType) return false
        if (currencyIcon != other.currencyIcon) return false
        if (currencyText != other.currencyText) return false

        return true
    }

    /**
     * Uses the same fold with multiplier 31, and a null string or nested object counts as 0. For
     * example, if every string and nested object is null and both ints are 0, every step stays 0
     * and the result is 0.
     */
    override fun hashCode(): Int {
        var result = roomId?.hashCode() ?: 0
        result = 31 * result + displayMode
        result = 31 * result + userLevel
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (currencyIcon?.hashCode() ?: 0)
        result = 31 * result + (currencyText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Liv\$eGa%meW&onI'nfo((ui)d="))
        StringAppends.appendTwoStrings(sb, roomId, ", c\$oin%s=")
        IntAppends.appendIntAndText(sb, displayMode, ", d\$isp%lay&Coi'ns=")
        IntAppends.appendIntAndText(sb, userLevel, ", u\$ser%Inf&o=")
        // StringBuilder.append(Object) writes the nested object's own toString, or the text null
        // when it is missing. The same holds for gameInfo on the next line.
        sb.append(userInfo)
        sb.append(StringDecoder.stripNoiseChars(", g\$ame%Inf&o=")).append(gameInfo)
        // The currency-type label is appended on its own here because the helper call after it
        // supplies only the value plus the label that follows.
        sb.append(StringDecoder.stripNoiseChars(", c\$urr%enc&yTy'pe="))
        StringAppends.appendTwoStrings(sb, currencyType, ", c\$urr%enc&yIc'on=")
        StringAppends.appendTwoStrings(sb, currencyIcon, ", c\$urr%enc&yTe'xt=")
        return StringEndings.appendStringAndChar(sb, currencyText, ')')
    }
}
