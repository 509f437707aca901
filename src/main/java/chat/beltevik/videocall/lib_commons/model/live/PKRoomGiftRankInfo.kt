/*
 * Gift-ranking entry for a PK room, mapped by Gson, plus a builder of placeholder ranks that have
 * no user.
 */
package chat.beltevik.videocall.lib_commons.model.live

import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.google.gson.annotations.SerializedName

data class PKRoomGiftRankInfo(
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("user_info")
    val userInfo: UserInfo? = null,
) {
    companion object {
        fun add(number: Int = 3, betweenBelow: Boolean) = mutableListOf<PKRoomGiftRankInfo>().apply {
            for (i in 1..number) {
                // betweenBelow true counts down (number 3 gives 3, 2, 1), else up; a number below
                // 1 yields an empty list.
                val rank = if (betweenBelow) {
                    number - i + 1
                } else {
                    i
                }

                add(PKRoomGiftRankInfo(rank = rank))
            }
        }
    }
}
