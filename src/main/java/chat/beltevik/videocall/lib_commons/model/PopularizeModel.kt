/*
 * Holds content text, an image, a link and a show_guild flag; showGuild alone has no default, so
 * Kotlin callers must pass it.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PopularizeModel(
    val content: String = "",
    val image: String = "",
    val link: String = "",
    @SerializedName("show_guild")
    val showGuild: Boolean
)
