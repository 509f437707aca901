package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The custom notification that a followed anchor came online or went offline (the scene, by its
 * cmd id, tells which); the IM observer sets the stored user's online flag of [uid]. GUESS: the
 * JSON key "uid" (no file shows it).
 */
@Keep
class OnlineCmd(
    @SerializedName("uid") val uid: String? = null,
) : NotificationCmd()
