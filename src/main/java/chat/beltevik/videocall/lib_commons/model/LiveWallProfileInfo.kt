/*
 * Holds title, cover and announcement strings from JSON; title and cover may be null when the JSON
 * sends null.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveWallProfileInfo(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("cover")
    val cover: String? = "",
    @SerializedName("announcement")
    val announcement: String = "",
)
