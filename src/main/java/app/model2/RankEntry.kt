/*
 * Mutable record of a player's nickname, level text, win count and rank. Equality, hashing and the
 * text form all cover the same four fields in the same order.
 */
package app.model2

import format.StringAppender as IntEndings
import text.StringDecoder
import unnamed.IntAppends
import unnamed.StringAppends

class RankEntry {
    var nickName: String? = StringDecoder.stripNoiseChars("")
        get() = field
        set(value) {
            field = value
        }

    var rankLevel: String? = StringDecoder.stripNoiseChars("")
        get() = field
        set(value) {
            field = value
        }

    var winCount: Int = 0
        get() = field
        set(value) {
            field = value
        }

    var rank: Int = 0
        get() = field
        set(value) {
            field = value
        }

    /**
     * Two entries are equal only when all four fields match, and null matches only null. Every
     * field is mutable, so changing one after the entry is used as a hash set member or map key
     * leaves it in the wrong bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankEntry) return false

        if (nickName != other.nickName) return false
        if (rankLevel != other.rankLevel) return false
        if (winCount != other.winCount) return false
        if (rank != other.rank) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null string counts as 0. For
     * example, both strings null with winCount 2 and rank 3 gives 31*0+2=2, then 31*2+3=65. Sums
     * wrap silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = nickName?.hashCode() ?: 0
        result = 31 * result + (rankLevel?.hashCode() ?: 0)
        result = 31 * result + winCount
        result = 31 * result + rank
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("PKR\$esu%ltM&sgI'nfo((an)cho*rUi+d="))
        StringAppends.appendTwoStrings(sb, nickName, ", n\$ick%Nam&e=")
        StringAppends.appendTwoStrings(sb, rankLevel, ", a\$nch%orL&eve'l=")
        IntAppends.appendIntAndText(sb, winCount, ", w\$in=")
        return IntEndings.appendCharAndEquals(sb, rank, ')')
    }
}
