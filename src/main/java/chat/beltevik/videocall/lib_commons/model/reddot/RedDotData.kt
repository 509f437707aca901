/*
 * Carries one red-dot record read from JSON by Gson; each property takes its value from the
 * snake_case key named in its annotation.
 */
package chat.beltevik.videocall.lib_commons.model.reddot

import com.google.gson.annotations.SerializedName

data class RedDotData(
    @SerializedName("uniq_id") val uniqId: String? = null,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("type_val") val typeVal: String? = null,
    @SerializedName("style") val style: Int = 0,
    @SerializedName("color") val color: String? = null
)
