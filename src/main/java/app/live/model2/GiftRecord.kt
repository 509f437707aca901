package app.live.model2

import com.google.gson.annotations.SerializedName

import app.text.AppUtils

/**
 * One of a user's gift sends to an anchor's wanted gift (wanted_gift/get_user_give_records): when,
 * how many and the gift's icon, as the user record list shows them. JSON keys are the snake_case
 * of the field names, as WishGiftRecord's are (the tree shows none for this model).
 */
data class GiftRecord(
    @SerializedName("gift_time")
    var giftTime: String = AppUtils.stripNoiseChars(""),
    @SerializedName("gift_nums")
    var giftNums: Int = 0,
    @SerializedName("gift_icon_url")
    var giftIconUrl: String = AppUtils.stripNoiseChars("")
)
