package app.live.model2

import com.google.gson.annotations.SerializedName

import app.text.AppUtils

/**
 * A sender in one round of a wanted gift (wanted_gift/get_rounds_details): the user (uid, name,
 * avatar, age, cash level) and the gift with its count, as the round's detail list shows them; a
 * tap opens the user's card by uid. JSON keys are the snake_case of the field names, as
 * WishGiftRecord's are (the tree shows none for this model).
 */
data class GiftUserInfo(
    @SerializedName("uid")
    var uid: String = AppUtils.stripNoiseChars(""),
    @SerializedName("nickname")
    var nickname: String = AppUtils.stripNoiseChars(""),
    @SerializedName("avatar_url")
    var avatarUrl: String = AppUtils.stripNoiseChars(""),
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("cash_level")
    var cashLevel: Int = 0,
    @SerializedName("gift_icon_url")
    var giftIconUrl: String = AppUtils.stripNoiseChars(""),
    @SerializedName("gift_nums")
    var giftNums: Int = 0
)
