/*
 * Gift id, name and icon URL, read by Gson from snake_case JSON keys.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class GiftInfo2(
    @SerializedName("id") val id: Int = 0,                          // 礼物id
    @SerializedName("gift_name") val giftName: String? = null,      // 礼物名称
    @SerializedName("icon_url") val iconUrl: String? = null         // 礼物图片
)
