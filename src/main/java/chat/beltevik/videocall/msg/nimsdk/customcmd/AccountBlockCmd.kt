package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep

/**
 * The account-block notice: the text the block dialog checks and shows. The tree gives no JSON key
 * for it, so Gson reads it by the field's name.
 */
@Keep
data class AccountBlockCmd(
    val msg: String? = null,
) : NotificationCmd()
