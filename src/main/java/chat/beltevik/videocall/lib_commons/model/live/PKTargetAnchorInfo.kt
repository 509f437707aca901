/*
 * Carries a PK target anchor's profile and session data, mapped from JSON by Gson through the
 * SerializedName keys, with helpers that read its status and gender fields. age, userStatus and
 * canExperienceCall can change after parsing; the rest are fixed.
 */
package chat.beltevik.videocall.lib_commons.model.live

import app.avatar3.AnchorStatus
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.UserProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PKTargetAnchorInfo(
    @SerializedName("anchor_uid")
    val anchorUid: String? = AppUtils.decode(""),
    @SerializedName("nickname") // Name
    val nickname: String? = AppUtils.decode(""),
    @SerializedName("avatar_url") // Avatar
    val avatarUrl: String? = AppUtils.decode(""),
    @SerializedName("country") // Country
    val country: String? = AppUtils.decode(""),
    @SerializedName("country_code") // Country Code
    val countryCode: String? = AppUtils.decode(""),
    @SerializedName("gender") // Gender
    val gender: String? = AppUtils.decode(""),
    @SerializedName("age") // age
    var age: Int = 0,
    @SerializedName("show_free_card_tag")
    val showFreeCardTag: Boolean? = false,
    @SerializedName("anchor_level")
    val anchorLevel: Int = 0,
    @SerializedName("user_status")
    var userStatus: Int = 0,
    @SerializedName("can_experience_call")
    var canExperienceCall: Boolean = false,
    @SerializedName("token")
    val token: String? = AppUtils.decode(""),
    @SerializedName("room_id")
    val roomId: String? = AppUtils.decode(""),
    @SerializedName("live_id")
    val liveId: String? = AppUtils.decode(""),
) : Serializable {
    /**
     * Turns the raw userStatus code into an AnchorStatus through UserProperties and checks it
     * against Busy.
     */
    fun isBusyStatus() = UserProperties.getUserStatus(userStatus) == AnchorStatus.Busy
    fun isFemale(): Boolean {
        // Case-sensitive match against the decoded marker; a null gender gives false rather than
        // throwing, since equals is called on a nullable String.
        return gender.equals(AppUtils.decode("F"), false)
    }

    fun isMale(): Boolean {
        return gender.equals(AppUtils.decode("M"), false)
    }
}
