/*
 * Mutable set of names and uids, one pair for the user itself and one for a target. Equals,
 * hashCode and toString are all built from the four strings in the same order.
 */
package app.model2

import format.StringAppender as StringEndings
import text.StringDecoder
import unnamed.StringAppends

class TargetInfo {
    var selfName: String? = StringDecoder.stripNoiseChars("")

    var selfUid: String? = StringDecoder.stripNoiseChars("")

    var targetName: String? = StringDecoder.stripNoiseChars("")

    var targetUid: String? = StringDecoder.stripNoiseChars("")

    /**
     * Two objects are equal only when every string matches, with null matching only null. Mutating
     * a field after the object is used as a hash key breaks later lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetInfo) return false

        if (selfName != other.selfName) return false
        if (selfUid != other.selfUid) return false
        if (targetName != other.targetName) return false
        if (targetUid != other.targetUid) return false

        return true
    }

    /**
     * If only targetUid is non-null and its hash is h, the earlier steps stay 0 and the result is
     * h, so the field order decides the weight each string carries.
     */
    override fun hashCode(): Int {
        var result = selfName?.hashCode() ?: 0
        result = 31 * result + (selfUid?.hashCode() ?: 0)
        result = 31 * result + (targetName?.hashCode() ?: 0)
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("PKS\$tar%tMs&gIn'fo((sel)fAn*cho+rUi,d="))
        StringAppends.appendTwoStrings(sb, selfName, ", s\$elf%Nic&kNa'me=")
        StringAppends.appendTwoStrings(sb, selfUid, ", t\$arg%etA&nch'orU(id=")
        StringAppends.appendTwoStrings(sb, targetName, ", t\$arg%etN&ick'Nam(e=")

        return StringEndings.appendStringAndChar(sb, targetUid, ')')
    }
}
