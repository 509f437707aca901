/*
 * Holds a user's id, nickname and avatar link as Gson maps them, with equals and hashCode
 * comparing and hashing all three fields.
 */
package app.live.notify

import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import format.StringAppender
import analytics.params.LogBuilderUtils

class UserProfile {

    @SerializedName("uid")
    val uid: String? = AppUtils.decode("")

    @SerializedName("nickname")
    val nickname: String? = AppUtils.decode("")

    /**
     * Starts as null, so a message without the key leaves it null. The property already compiles
     * to a JVM getter named getAvatarUrl, which is why the explicit function below needs a
     * different JVM name.
     */
    @SerializedName("avatar_url")
    val avatarUrl: String? = null

    /** [avatarUrl] in the call form the floating game notice reads it by. */
    @JvmName("avatarUrlOf")
    fun getAvatarUrl(): String? = avatarUrl

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Gam\$eUs%erI&nfo'(ui(d="))
        LogBuilderUtils.appendPair(builder, uid, ", n\$ick%Nam&e=")
        LogBuilderUtils.appendPair(builder, nickname, ", a\$vat%arU&rl=")
        return StringAppender.appendClosing(builder, avatarUrl, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    /**
     * Null fields count as 0. For example, uid "a" (hash 97) with the others null gives 97*31*31 =
     * 93217.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }
}
