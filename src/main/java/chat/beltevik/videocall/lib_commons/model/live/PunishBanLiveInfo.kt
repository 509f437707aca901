/*
 * Carries one flag, mapped by Gson from the is_ban key, defaulting to false.
 */
package chat.beltevik.videocall.lib_commons.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PunishBanLiveInfo(
    @SerializedName("is_ban")
    val isBan: Boolean = false,
) : Serializable
