/*
 * Holds one user's id, nickname and avatar link as Gson reads them from the JSON keys in each
 * annotation. equals and hashCode compare and hash all three fields.
 */
package app.live.notify

import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import format.StringAppender
import analytics.params.LogBuilderUtils

class BasicUserInfo {


    /**
     * Each field starts from AppUtils.decode's result and keeps it when the message lacks the key;
     * otherwise Gson overwrites it with the JSON value.
     */
    @SerializedName("uid")
    val uid: String? = AppUtils.decode("")


    @SerializedName("nickname")
    val nickname: String? = AppUtils.decode("")


    @SerializedName("avatar_url")
    val avatarUrl: String? = AppUtils.decode("")

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Luc\$kyG%ift&Use'rIn(fo()uid*="))
        LogBuilderUtils.appendPair(builder, uid, ", n\$ick%Nam&e=")
        LogBuilderUtils.appendPair(builder, nickname, ", a\$vat%arU&rl=")
        return StringAppender.appendClosing(builder, avatarUrl, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicUserInfo) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, and a null field counts as 0. All three null gives 0;
     * uid "a" (hash 97) with the others null gives 97*31*31 = 93217.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }
}
