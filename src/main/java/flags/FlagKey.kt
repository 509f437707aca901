/*
 * Holds a nullable current value and a sticky flag, and gives the pair value equality, so two keys
 * with the same values compare equal and hash alike.
 */
package flags

import app.text.AppUtils
import app.text.MessageFormatter
import unnamed.RequestHelper

class FlagKey(
    val current: Boolean?,
    val sticky: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlagKey) {
            return false
        }

        val key: FlagKey = other as FlagKey

        if (current != key.current) {
            return false
        }
        if (sticky != key.sticky) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null current hashes as 0. The sticky term uses 1231 for true and 1237 for false, the
        // same constants as java.lang.Boolean.hashCode. Example: current true and sticky false
        // give 31 * 1231 + 1237 = 39398.
        var result = if (current != null) current.hashCode() else 0
        result = 31 * result + if (sticky) 1231 else 1237
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(AppUtils.stripNoiseChars("Key\$boa%rdT&ran'sit(ion)(la*stI+sVi,sib-le="))
        RequestHelper.appendBoolAndText(stringBuilder, current, ", c\$urr%ent&IsV'isi(ble)=")
        return MessageFormatter.appendAndClose(stringBuilder, sticky, ')')
    }
}
