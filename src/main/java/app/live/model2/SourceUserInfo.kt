/*
 * Carries a source user's uid and nickname, read by Gson from the JSON keys uid and nickname.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

import app.text.AppUtils

data class SourceUserInfo(
    @SerializedName("uid")
    val uid: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("nickname")
    val nickname: String? = AppUtils.stripNoiseChars("")
)
