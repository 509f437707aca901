package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server-call command: the server asks this client to show an incoming call from uid on
 * channelId. A video call plays the hover video, which the call manager downloads first (into
 * videoFilePath, marking downloadSuccess) while its download time lasts; videoDuration, event and
 * displayRate go to the call screen. The JSON keys are not shown by any code in the tree: they are
 * the snake_case of the field names, as the other commands use (GUESS).
 */
@Keep
data class ServerCallCmd(
    @SerializedName("uid")
    val uid: Long = 0L,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("hover_video")
    val hoverVideo: String? = null,
    @SerializedName("video_duration")
    val videoDuration: Int = 0,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("display_rate")
    val displayRate: String? = null,
    // GUESS: the key and meaning (server time in seconds until which the video may be fetched).
    @SerializedName("expire_time")
    val expireTime: Long = 0L
) : NotificationCmd() {
    /** The downloaded hover video's local file, set by the call manager's download. */
    var videoFilePath: String? = null

    /** Whether the hover video was downloaded to [videoFilePath]. */
    var isDownloadSuccess: Boolean = false

    /** GUESS: a command that carries a hover video is a video call (no file shows a call type field). */
    val isVideoCall: Boolean
        get() = !hoverVideo.isNullOrEmpty()

    /** Whether the video may still be downloaded: no expiry given, or the expiry not yet reached. */
    val isValidDownloadTime: Boolean
        get() = expireTime == 0L || System.currentTimeMillis() / 1000 < expireTime
}
