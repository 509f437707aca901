package feature

import videocall.rtc.config.VideoEncoderProfiles

/**
 * Whether face beauty can be set on this device: the beauty or face SDK is available, the same
 * check under which the me page lists the beauty settings entry that opens the settings screen.
 */
object BeautyConfig {
    fun isEnabled(): Boolean = VideoEncoderProfiles.isAvailable() || VideoEncoderProfiles.isFaceAvailable()
}
