package beauty

import videocall.rtc.config.VideoEncoderProfiles

/**
 * The call surface's gate before it builds the face-beauty holder: whether the beauty SDK is
 * there, the check that the live room's beauty set-up asks (VideoEncoderProfiles.isBeautyEnabled).
 */
object BeautySupport {
    @JvmStatic
    fun isMicEnabled(): Boolean = VideoEncoderProfiles.isBeautyEnabled()
}
