/*
 * Holds the paid turntable's open flag and optional icon, read by Gson from the "open" and "icon"
 * JSON keys.
 */
package chat.beltevik.videocall.lib_commons.model.turntable

import com.google.gson.annotations.SerializedName

data class PayTurntableStatus(
    @SerializedName("open")
    val open: Boolean = false,
    @SerializedName("icon")
    val icon: String? = null
)
