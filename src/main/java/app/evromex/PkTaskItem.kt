/*
 * Describes one task entry read through Gson. Equality, hashing and text are all written by hand
 * over the same four fields.
 */
package app.evromex

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 任务项
 */
class PkTaskItem {

    @SerializedName("code")
    private val code: String? = null

    @SerializedName("icon_url")
    val iconUrl: String? = null

    @SerializedName("progress")
    var progress = 0
        /**
         * Code outside the class can read progress but not assign it. Gson still fills it by
         * reflection.
         */
        private set

    @SerializedName("target")
    val target = 0

    /**
     * Two items are equal only when code, iconUrl, progress and target all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PkTaskItem) return false
        if (code != other.code) return false
        if (iconUrl != other.iconUrl) return false
        if (progress != other.progress) return false
        return if (target != other.target) false else true
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31, counting a null string as 0, so equal items
        // always hash alike.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + progress
        result = 31 * result + target
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Roo\$mAn%cho&rTa'skI(tem)(co*de="))
        builder.append(code).append(StringDecoder.decode(", t\$ask%Url&="))
        builder.append(iconUrl).append(StringDecoder.decode(", p\$rog%res&s="))
        builder.append(progress).append(StringDecoder.decode(", t\$arg%etC&oun't="))
        return builder.append(target).append(')').toString()
    }

}
