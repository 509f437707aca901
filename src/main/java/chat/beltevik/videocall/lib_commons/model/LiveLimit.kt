/*
 * Holds a single integer read from the JSON key chat, defaulting to 0.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class LiveLimit(
    @SerializedName("chat")
    val chat: Int = 0
) {
}
