/*
 * Holds one Gson-mapped flag from the show_intimacy key, defaulting to false.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class GuideInfo(
    @SerializedName("show_intimacy")
    val showIntimacy: Boolean = false
)
