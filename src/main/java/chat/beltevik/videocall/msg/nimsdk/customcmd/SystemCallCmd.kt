package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The system-call command: the server asks this client to start (or stop) a call with uid for the
 * match matchId; servTime is the server's send time in seconds. The JSON keys are not shown by any
 * code in the tree: they are the snake_case of the field names, as the other commands use.
 */
@Keep
data class SystemCallCmd(
    @SerializedName("uid")
    val uid: Long = 0L,
    @SerializedName("match_id")
    val matchId: Long = 0L,
    @SerializedName("serv_time")
    val servTime: Long = 0L,
    @SerializedName("action")
    val action: String? = null
) : NotificationCmd() {
    /** The command stops the call: GUESS, the action value "cancel" (no code in the tree shows it). */
    val isCancel: Boolean
        get() = action == "cancel"
}
