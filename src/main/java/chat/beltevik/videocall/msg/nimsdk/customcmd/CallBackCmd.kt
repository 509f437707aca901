/*
 * Carries a call-back notification payload whose JSON keys are mapped by Gson's SerializedName
 * annotations, and turns the sender's profile fields into a UserInfo for the rest of the app.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CallBackCmd(
    @SerializedName("target_uid") val targetUid: String,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("coins") val coins: Int,
    @SerializedName("avatar_url") val avatarUrl: String,
    @SerializedName("nick_name") val nickName: String,
    @SerializedName("scene") val scene: String,
    @SerializedName("utype") val uType: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("age") val age: String = "0",
    @SerializedName("country") val country: String,
    @SerializedName("state") val state: String,
    @SerializedName("city") val city: String,
    @SerializedName("rate") val rate: String
) : NotificationCmd(), Serializable {
    /**
     * Copies only the profile fields onto a new UserInfo; the title, message, coins and scene stay
     * on the command.
     */
    fun toUserInfo(): UserInfo {
        return UserInfo().also {
            it.uid = targetUid
            it.nickName = nickName
            it.avatarUrl = avatarUrl
            it.utype = uType
            it.gender = gender
            // String.toInt throws NumberFormatException for any non-numeric age, while the default
            // "0" parses to 0.
            it.age = age.toInt()
            it.country = country
            it.state = state
            it.city = city
            it.setRate(rate)
        }
    }
}
