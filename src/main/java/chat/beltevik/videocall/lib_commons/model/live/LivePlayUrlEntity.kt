/*
 * Holds one live session's stream addresses per format and picks which one a player uses;
 * Serializable, so instances can be written with Java serialization.
 */
package chat.beltevik.videocall.lib_commons.model.live

import app.text.AppUtils
import java.io.Serializable

data class LivePlayUrlEntity(
    val flv: String? = AppUtils.decode(""),
    val hls: String? = AppUtils.decode(""),
    val rtmp: String? = AppUtils.decode(""),
    val mp4: String? = AppUtils.decode(""),
    val jpg: String? = AppUtils.decode(""),
) : Serializable {
    val liveUrl: String?
        get() = if (PlayConstant.countSourceError >= 1) {
            rtmp
        } else {
            rtmp
        }

    val videoUrl: String?
        get() = if (hls.isNullOrEmpty()) mp4 else hls


    val hlsUrl: String?
        get() = hls
    val mp4Url: String?
        get() = mp4
    val mp4CoverImgUrl: String?
        get() = jpg
}
