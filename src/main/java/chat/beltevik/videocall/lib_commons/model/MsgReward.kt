/*
 * Message reward record read from JSON by Gson; all fields have defaults, so absent keys keep
 * them.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class MsgReward(
    @SerializedName("ref_id")
    var refId: String = "",
    @SerializedName("reply_time")
    var replyTime: String = "",
    @SerializedName("reward")
    var reward: Int = 0,
    @SerializedName("status")
    var status: Int = 0
)
