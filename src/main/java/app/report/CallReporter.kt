package app.report

import chat.attachment.ChatAttachment
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import com.netease.nimlib.sdk.msg.model.IMMessage
import message.MessageSender

/**
 * Sends a call chat message of the given action to the peer, under the name the video call's
 * camera-open tip (app.lorrirel.VideoCallPermissionChecker) sends it by: message.MessageSender's
 * sendMessage, as the call chat sends its typed texts.
 */
object CallReporter {

    @JvmStatic
    fun report(
        action: Int,
        account: String?,
        channelId: String?,
        msg: String,
        callInfo: CallExtraInfo?,
        time: Long?,
        onSent: (ChatAttachment, IMMessage) -> Unit
    ) = MessageSender.sendMessage(action, account, channelId, msg, callInfo, time, onSent)
}
