package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep

/**
 * The became-an-anchor command: after is the state it leads to, which the info web page hands to
 * its anchor-guide script. Its JSON key is the field's name (a guess: the tree shows none).
 */
@Keep
data class BeAnchorCmd(
    val after: String?,
) : NotificationCmd()
