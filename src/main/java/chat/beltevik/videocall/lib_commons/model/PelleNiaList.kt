/*
 * Gson model for a card's reward state: level, type, expiry, purchase flag, scheduled, total,
 * today and tomorrow reward lists, a deep link target and reward amounts.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PelleNiaList(
    @SerializedName("card_level")
    val cardLevel: Double,
    @SerializedName("card_type")
    var cardType: String,
    @SerializedName("expire_at")
    var expireAt: Long,
    @SerializedName("is_purchased")
    val isPurchased: Boolean,
    @SerializedName("schedule_get_list")
    val scheduleGetList: List<ScheduleGetList>?,
    @SerializedName("total_get_list")
    val totalGet: List<TotalGet>,
    @SerializedName("today_award_list")
    val todayAwardList: ArrayList<TotalGet>,
    var tomorrowAwardList: ArrayList<TotalGet>? = null,
    @SerializedName("deeplink_type")
    val deepLinkType: Int,
    @SerializedName("deeplink_url")
    val deepLinkUrl: String? = "",
    @SerializedName("deeplink_live_id")
    val deepLinkLiveId: String,
    @SerializedName("deeplink_uid")
    val deepLinkUid: String,
    @SerializedName("instant_reward_amount")
    val instantRewardAmount: Int = 0,
    @SerializedName("extra_reward_amount")
    val extraRewardAmount: Int = 0,
    @SerializedName("is_current_position")
    val isCurrentPosition: Boolean = false
)
