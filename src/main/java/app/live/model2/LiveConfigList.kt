/*
 * Gson wrapper for the list of live configurations plus a small-window switch, compared and hashed
 * by both fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import text.BooleanFields
import text.StringDecoder
import tostring.ListFields

class LiveConfigList {
    @SerializedName("list")
    val list = mutableListOf<LiveConfigInfo>()

    @SerializedName("small_window_switch")
    val smallWindowSwitch: Boolean = false

    /** [smallWindowSwitch] under the name the live tool panel asks it by. */
    fun isSmallWindowSwitch(): Boolean = smallWindowSwitch

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveConfigList) return false
        if (list != other.list) return false
        if (smallWindowSwitch != other.smallWindowSwitch) return false
        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an empty list with the
        // switch on hashes to 31*1 + 1231 = 1262.
        result = 31 * result + smallWindowSwitch.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("Liv\$eCo%nfi&gIn'fo((tab)Inf*o="))
        ListFields.append(sb, list, ", p\$ipE%nab&le=")
        return BooleanFields.appendAndClose(sb, smallWindowSwitch, ')')
    }


}
