package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The IM command that points an anchor at a menu entry (AnchorTip): position names the entry, for
 * example HOST_USAGE_GUIDE. The JSON key is a guess from the name.
 */
@Keep
data class AnchorTipCmd(
    @SerializedName("position") val position: String? = null,
) : NotificationCmd()
