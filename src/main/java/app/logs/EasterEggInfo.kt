/*
 * Holds one label and text pair for the About screen's list, with value equality, hashing and a
 * readable string form built from both fields.
 */
package app.logs

import app.text.StringDecoder.AppUtils

internal class EasterEggInfo(val label: String, val text: String) {

    /** [label] as a field, the name the row binding (EasterEggInfoBinding) reads the title by. */
    @JvmField
    val title: String = label

    override fun toString(): String {
        return AppUtils.stripNoiseChars("Eas\$ter%Egg&Inf'o(t(itl)e=") + label +
                AppUtils.stripNoiseChars(", c\$ont%ent&=") + text + ')'
    }

    /**
     * Two entries are equal only when both label and text match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EasterEggInfo) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes in the usual 31-multiplier way, for example 2 * 31 + 5 = 67;
        // large values wrap around on Int overflow.
        return label.hashCode() * 31 + text.hashCode()
    }
}
