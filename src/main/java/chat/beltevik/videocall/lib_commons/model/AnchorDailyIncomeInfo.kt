/*
 * Holds one day's figures for an anchor, read from JSON by Gson through the SerializedName keys:
 * coins split by source, such as audio call, video call, chat, gift and several bonuses, along
 * with call time and counts of hung-up, missed, rejected and poor-quality calls and other tallies.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor, and any key missing
 * from the JSON leaves its property at 0, or an empty date; key not_focus fills noFocus.
 */
data class AnchorDailyIncomeInfo(
    @SerializedName("audio_call_coins")
    var audioCallCoins: Int = 0,
    @SerializedName("bad_quality_times")
    var badQualityTimes: Int = 0,
    @SerializedName("bonus_coins")
    var bonusCoins: Int = 0,
    @SerializedName("task_bonus")
    var taskBonus: Int = 0,
    @SerializedName("activity_bonus")
    var activityBonus: Int = 0,
    @SerializedName("call_time")
    var callTime: Int = 0,
    @SerializedName("chat_coins")
    var chatCoins: Int = 0,
    @SerializedName("coins")
    var coins: Int = 0,
    @SerializedName("date")
    var date: String = "",
    @SerializedName("hung_up_times")
    var hungUpTimes: Int = 0,
    @SerializedName("missed_call_times")
    var missedCallTimes: Int = 0,
    @SerializedName("rejected_call_times")
    var rejectedCallTimes: Int = 0,
    @SerializedName("video_call_coins")
    var videoCallCoins: Int = 0,
    @SerializedName("gift")
    var gift: Int = 0,
    @SerializedName("bad_attitude")
    var badAttitude: Int = 0,
    @SerializedName("hide_face")
    var hideFace: Int = 0,
    @SerializedName("no_voice")
    var noVoice: Int = 0,
    @SerializedName("not_focus")
    var noFocus: Int = 0,
    @SerializedName("change_host")
    var changeHost: Int = 0,
    @SerializedName("share_number")
    var shareNumber: Int = 0,
    @SerializedName("extra_task_bonus")
    var extraTaskBonus: Int = 0
)
