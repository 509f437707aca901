package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The notice that a followed anchor came online: the anchor's uid and the text to show. The JSON
 * keys are not shown by anything in the tree: anchor_uid and msg follow the other commands'
 * snake-case keys (a guess).
 */
@Keep
data class AnchorOnlineCmd(
    @SerializedName("anchor_uid") val anchorUid: String? = null,
    @SerializedName("msg") val msg: String? = null,
) : NotificationCmd()
