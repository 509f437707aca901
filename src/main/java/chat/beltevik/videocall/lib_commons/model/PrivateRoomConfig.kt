package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor config's private-room settings that the app reads: whether the camera is turned on
 * when an interview-mode anchor enters the room. The JSON key is a guess from the name.
 */
data class PrivateRoomConfig(
    @SerializedName("turn_on_camera") val turnOnCamera: Boolean = false,
)
