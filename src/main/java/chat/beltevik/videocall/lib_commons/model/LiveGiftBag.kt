/*
 * Holds three integer fields read from JSON by their annotated keys, each 0 when absent.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class LiveGiftBag(
    @SerializedName("stay_second")
    val staySecond: Int = 0,
    @SerializedName("max_times")
    val maxTimes: Int = 0,
    @SerializedName("pay_second")
    val paySecond: Int = 0
)
