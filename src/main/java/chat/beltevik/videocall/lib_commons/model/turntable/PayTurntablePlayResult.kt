/*
 * Holds the result of a paid turntable draw: the reward won, the room info and the reward's index.
 * Every part is nullable.
 */
package chat.beltevik.videocall.lib_commons.model.turntable

import app.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 付费转盘抽奖结果
 */
data class PayTurntablePlayResult constructor(
    @SerializedName("reward")
    val reward: PayTurntableReward? = null,
    @SerializedName("live_info")
    val liveInfo: PayTurntablePlayResultRoomInfo? = null,
    @SerializedName("reward_index")
    val rewardIndex: Int? = null
) {
    /**
     * Uses the nested objects' own toString, so a null field prints as "null".
     */
    override fun toString(): String {
        return StringDecoder.decode("Pay\$Tur%nta&ble'Pla(yRe)sul*t(r+ewa,rd=") + reward + StringDecoder.decode(", l\$ive%Inf&o=") + liveInfo +
            StringDecoder.decode(", r\$ewa%rdI&nde'x=") + rewardIndex + ")"
    }
}
