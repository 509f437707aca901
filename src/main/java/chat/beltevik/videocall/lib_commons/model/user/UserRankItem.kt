/*
 * Holds one ranking entry with a user's id, avatar, nickname and a showRank flag. The companion
 * fills an entry from AccountRepository.currentUserInfo.
 */
package chat.beltevik.videocall.lib_commons.model.user

import app.account3.AccountRepository
import app.text.stripNoiseChars
import com.google.gson.annotations.SerializedName

data class UserRankItem(
    @SerializedName(value = "uid") val uid: String? = null,
    @SerializedName(value = "avatar_url") val avatarUrl: String? = null,
    @SerializedName(value = "nickname") val nickname: String? = null,
    @SerializedName(value = "show_rank") val showRank: Boolean = false,
) {
    /**
     * Labels come from stripNoiseChars, and fields appear in declaration order, ending with a
     * parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(stripNoiseChars("Use\$rRa%nkI&tem'(ui(d="))
            append(uid)
            append(stripNoiseChars(", a\$vat%arU&rl="))
            append(avatarUrl)
            append(stripNoiseChars(", n\$ick%nam&e="))
            append(nickname)
            append(stripNoiseChars(", s\$how%Ran&k="))
            append(showRank)
            append(')')
        }
    }

    companion object {
        /**
         * Reads currentUserInfo at call time. When it is null, uid, avatarUrl and nickname all
         * stay null, and showRank is always false.
         */
        fun addTest(): UserRankItem {
            val info = AccountRepository.currentUserInfo
            return UserRankItem(
                uid = info?.uid,
                avatarUrl = info?.avatarUrl,
                nickname = info?.nickName,
                showRank = false
            )
        }
    }
}
