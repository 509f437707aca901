package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Groups an IntimacyInfo, a PartyRoomInfo, a member count and a TaskInfo list, read by Gson from
 * snake_case keys. The objects and the list are null when absent, while the count falls back to 0.
 */
data class RoomInfo2(
    @SerializedName("level_info")
    val levelInfo: IntimacyInfo? = null,
    @SerializedName("profile")
    val profile: PartyRoomInfo? = null,
    @SerializedName("room_member_cnt")
    val roomMemberCnt: Int = 0,
    @SerializedName("task_list")
    val taskList: List<TaskInfo>? = null
) {
    override fun toString(): String {
        // Nested objects and the list print via their own toString, and a null field prints as
        // null.
        return StringDecoder.decode("Fan\$sCl%ubU&ser'Tas(kIn)fo(*lev+elI,nfo-=") + levelInfo +
            StringDecoder.decode(", p\$rof%ile&=") + profile +
            StringDecoder.decode(", r\$oom%Mem&ber'Cnt(=") + roomMemberCnt +
            StringDecoder.decode(", t\$ask%Lis&t=") + taskList + ")"
    }
}
