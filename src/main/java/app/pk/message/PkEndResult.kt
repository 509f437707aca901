/*
 * Pairs the two score entries of an ended PK: this side under me and the other side under target.
 * Both are optional and filled by Gson. Equality, hashing and toString use only these two fields.
 */
package app.pk.message

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

internal class PkEndResult {
    @SerializedName("me")
    val me: PkScoreInfo? = null
    @SerializedName("target")
    val target: PkScoreInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkEndResult) return false

        if (me != other.me) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int {
        var result = me?.hashCode() ?: 0
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    /**
     * An absent side prints as the text null, because String + Any? renders null that way.
     */
    override fun toString(): String =
        AppUtils.stripNoiseChars(text = "PKR\$oom%End&Res'ult((an)cho*rRe+sul,t=") +
                me + AppUtils.stripNoiseChars(text = ", t\$arg%etA&nch'orR(esu)lt=") +
                target + ")"
}
