package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * When the recharge popup may show: after how many trigger actions, and how many times in all. The
 * main view model stores them under recharge_pop_config_trigger_times/_total_limit, which the
 * popup's holder reads.
 */
data class RechargePopConfig(
    @SerializedName("trigger_times") val triggerTimes: Int = 0,
    @SerializedName("total_limit") val totalLimit: Int = 0,
)
