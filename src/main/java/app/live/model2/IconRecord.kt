/*
 * Gson model of one icon entry read from num, ctime and icon_url, with a visible flag kept beside
 * them. Two records are equal only when ctime, iconUrl and num all match.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

class IconRecord {
    var visible = false

    @SerializedName("num")
    var num: Long = 0

    @SerializedName("ctime")
    var ctime: Long = 0

    @SerializedName("icon_url")
    var iconUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val record = other as? IconRecord
        if (record != null && ctime == record.ctime) {
            if (iconUrl != record.iconUrl) return false
            if (num != record.num) return false
            // Matching fields make the records equal
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the 64-bit ctime into an Int the way Long.hashCode does: ctime 2^32+1 gives
        // (2^32+1) xor 1 = 2^32, which truncates to 0.
        var result = (ctime xor (ctime ushr 32)).toInt()
        result = 31 * result + if (iconUrl != null) iconUrl.hashCode() else 0
        result = 31 * result + (num xor (num ushr 32)).toInt()
        result = 31 * result + visible.hashCode()
        return result
    }
}
