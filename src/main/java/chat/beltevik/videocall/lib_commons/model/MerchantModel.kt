/*
 * Carries a merchant's name, avatar and payment amount mapped from snake_case JSON keys; each is a
 * mutable String defaulting to empty, so the amount is kept as text.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class MerchantModel(
    @SerializedName("merchant_name")
    var merchantName: String = "",
    @SerializedName("merchant_avatar")
    var merchantAvatar: String = "",
    @SerializedName("pay_amount")
    var payAmount: String = ""
)
