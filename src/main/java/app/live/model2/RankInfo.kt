/*
 * Carries one ranking entry from JSON: a rank position, the coins shown beside it and the ranked
 * user's UserInfo, rendered by a toString for logs.
 */
package app.live.model2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.google.gson.annotations.SerializedName

//user rank info
data class RankInfo(
    @SerializedName("rank")                             val rank: Int = 0,
    @SerializedName("display_coins")                    val displayCoins: Int = 0,                  
    @SerializedName("user_info")                        val userInfo: UserInfo? = null
) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("PKR\$ank%Lis&tIn'fo((ran)k="))
            append(rank).append(", d\$isp%lay&Coi'ns=")
            append(displayCoins).append(", u\$ser%Inf&o=")
            // userInfo contributes its own toString, or "null" when the entry has no user.
            append(userInfo).append(')')
        }
    }

}
