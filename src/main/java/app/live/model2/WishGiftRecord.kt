package app.live.model2

import com.google.gson.annotations.SerializedName

import app.text.AppUtils

/**
 * Missing keys keep the defaults; each instance gets its own new empty avatarUrls list.
 */
data class WishGiftRecord (
    @SerializedName("gift_id")
    var giftId: String = AppUtils.stripNoiseChars(""),
    @SerializedName("gift_icon_url")
    var giftIconUrl: String = AppUtils.stripNoiseChars(""),
    @SerializedName("rounds_id")
    var roundsId: String = AppUtils.stripNoiseChars(""),
    @SerializedName("finish_time")
    var finishTime: String = AppUtils.stripNoiseChars(""),
    @SerializedName("avatar_urls")
    var avatarUrls: List<String> = arrayListOf()
) {
    /** The wish round's id pair (gift id, rounds id), as the record panel fetches its details by. */
    val wishId: Pair<String, String> get() = giftId to roundsId
}
