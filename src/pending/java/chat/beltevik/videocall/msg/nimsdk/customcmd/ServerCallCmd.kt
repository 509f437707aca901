package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

/**
 * The server's call command (the ServerCall notification scene, parsed by NotificationParser): a
 * user the server puts through to this one as an incoming call. A command that carries a hover
 * video is a video call, whose video is downloaded ([videoFilePath]) before the call starts.
 * The JSON keys are not shown by any file that writes the command (GUESS: the keys the other
 * commands and CallData use for the same values).
 */
@Keep
data class ServerCallCmd(
    @SerializedName("uid") val uid: String?, // GUESS key
    @SerializedName("channel_id") val channelId: String?, // GUESS key (FixedDurationCmd's)
    @SerializedName("hover_video") val hoverVideo: String?, // GUESS key
    @SerializedName("video_duration") val videoDuration: Int = 0, // GUESS key
    @SerializedName("event") val event: String?, // GUESS key
    @SerializedName("display_rate") val displayRate: String?, // GUESS key (CallData's)
) : NotificationCmd(), Serializable {

    /** The downloaded hover video, set once the call manager has fetched it. */
    @Transient
    var videoFilePath: String? = null

    /** When the command was first queued (ms), the start of its download time. */
    @Transient
    var queuedAt: Long = 0L

    /** GUESS: a command with a hover video is a video call (no file shows a call type field). */
    fun isVideoCall(): Boolean = !hoverVideo.isNullOrEmpty()

    /** Whether the hover video has been downloaded and its file is still there. */
    fun isDownloadSuccess(): Boolean = videoFilePath?.let { File(it).exists() } == true

    /** Whether the command is still within its download time, counted from when it was first queued. */
    fun isValidDownloadTime(): Boolean = System.currentTimeMillis() - queuedAt < DOWNLOAD_TIME_MS

    companion object {
        private const val serialVersionUID: Long = 1L

        /** GUESS: how long a video command may wait for its hover video (no file shows the limit). */
        const val DOWNLOAD_TIME_MS = 30_000L
    }
}
