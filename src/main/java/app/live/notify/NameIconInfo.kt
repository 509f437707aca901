/*
 * Pairs a name with an icon link as read by Gson. Private setters leave Gson as the only writer,
 * and equals and hashCode use both fields.
 */
package app.live.notify

import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import format.StringAppender
import analytics.params.LogBuilderUtils

class NameIconInfo {

    @SerializedName("name")
    var name: String? = AppUtils.decode("")
        private set

    @SerializedName("icon")
    var icon: String? = AppUtils.decode("")
        private set

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Gam\$eIn%fo(&nam'e="))
        LogBuilderUtils.appendPair(builder, name, ", i\$con%=")
        return StringAppender.appendClosing(builder, icon, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameIconInfo) return false
        if (name != other.name) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Example: name null and icon "a" (hash 97) give 0*31+97 = 97.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
