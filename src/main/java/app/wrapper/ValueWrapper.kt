/*
 * Wraps any value so that equality and hash come from that value, letting two wrappers of equal
 * values match as set members or map keys. A null value hashes to 0 and equals only another
 * null-wrapping instance.
 */
package app.wrapper

import app.text.AppUtils

class ValueWrapper(val value: Any?) {
    override fun equals(other: Any?): Boolean {
        return other is ValueWrapper && value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return AppUtils.stripNoiseChars("Dra\$wab%leH&old'er((val)ue=") + value + ")"
    }
}
