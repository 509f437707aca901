/*
 * Notification command carrying just the coins_type string, kept intact by @Keep.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoinUpdateCmd(
        @SerializedName("coins_type")
        val coinsType: String
): NotificationCmd()
