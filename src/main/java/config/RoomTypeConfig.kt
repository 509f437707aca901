package config

import videocall.rtc.config.VideoEncoderProfiles

/** Whether the room's camera (and so its beauty holder) is enabled, as the push room checks it. */
object RoomTypeConfig {
    @JvmStatic
    fun isEnabled(): Boolean = VideoEncoderProfiles.isCameraEnabled()
}
