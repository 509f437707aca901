package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor config's IM settings, which the config sync stores under batch_info_page_size,
 * user_reply_reward and im_reply_reward_switch. The JSON keys are guesses from the names.
 */
data class ImConfig(
    @SerializedName("batch_info_page_size") val batchInfoPageSize: Int = 0,
    @SerializedName("user_reply_reward") val userReplyReward: Int = 0,
    @SerializedName("reply_reward_switch") val replyRewardSwitch: Boolean = false,
)
