package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * A chat room message about a game live: its type (reported on click) and the web path that the
 * click opens under the web base URL. JSON keys: the snake_case of the field names (nothing in the
 * tree shows the wire keys).
 */
class GameLiveMessage(
    @SerializedName("type") val type: String? = null,
    @SerializedName("path") val path: String? = null
)
