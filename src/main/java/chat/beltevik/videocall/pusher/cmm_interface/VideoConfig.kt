package chat.beltevik.videocall.pusher.cmm_interface

import android.view.ViewGroup
import io.agora.rtc2.video.VideoEncoderConfiguration
import videocall.rtc.config.VideoEncoderProfiles

/**
 * The video settings of a push, which LivePushConfig carries beside the common settings: the
 * container of the local preview and the encoder configuration of the chosen dimensions level.
 */
class VideoConfig(val localContainer: ViewGroup?) : IConfig {
    /** The frame rate level the encoder configuration is built with. */
    var fpsLevel: Int = 3

    /** The encoder configuration of the last dimensions level set; null before one is set. */
    var config: VideoEncoderConfiguration? = null
        private set

    fun setVideoDimensionsLevel(level: Int) {
        config = VideoEncoderProfiles.buildEncoderConfig(level, fpsLevel)
    }

    /** A later dimensions level replaces the one set before. */
    fun updateLevel(level: Int) = setVideoDimensionsLevel(level)
}
