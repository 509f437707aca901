/*
 * Notification command holding a uid, rebate minutes and expiry seconds from Gson keys;
 * constructor defaults are null and zero.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CallOffRefreshCmd(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("rebate_minute") val rebateMinute: Int = 0,
    @SerializedName("expire_seconds") val expireSeconds: Int = 0
) : NotificationCmd()
