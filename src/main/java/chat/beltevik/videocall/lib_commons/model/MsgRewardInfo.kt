/*
 * Gson model for one received message's reward tracking: message and user ids, receipt time,
 * reward state and ref id.
 */
package chat.beltevik.videocall.lib_commons.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A new instance starts in the NORMAL reward state.
 */
@Keep
class MsgRewardInfo(
    @SerializedName("msg_id")
    var msgId: String = "",
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("received_time")
    var receivedTime: Long = 0,
    @SerializedName("msg_reward_state")
    var msgRewardState: Int = MsgRewardState.NORMAL.state,
    @SerializedName("specie")
    var specie: Int = 0,
    @SerializedName("ref_id")
    var refId: String = ""
)
