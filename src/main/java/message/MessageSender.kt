package message

import app.account3.AccountRepository
import app.text.AppUtils
import call.log.CallMessageCallback
import chat.attachment.ChatAttachment
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.RoomInfo
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.net.URLEncoder

/**
 * Sends a text typed during a call to the peer as a call chat message (a [ChatAttachment] of the
 * given action), as CallMessageSender sends the call's own messages. The outcome goes to
 * [CallMessageCallback], which logs it, takes the message out of the chat history and, on
 * success, hands the attachment and message to onSent.
 */
object MessageSender {

    fun sendMessage(
        action: Int,
        account: String?,
        channelId: String?,
        msg: String,
        callInfo: CallExtraInfo?,
        time: Long?,
        onSent: (ChatAttachment, IMMessage) -> Unit
    ) {
        val userInfo = AccountRepository.getCurrentUserInfo()
        // Without a peer or a channel there is no one to send to.
        if (account.isNullOrEmpty() || channelId.isNullOrEmpty()) {
            return
        }
        val attachment = ChatAttachment()
        attachment.setFromCall(
            action,
            msg,
            CallUser(
                userInfo?.uid, userInfo?.nickName,
                URLEncoder.encode(userInfo?.avatarUrl ?: AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars("UTF\$-8")),
                // 2 for anchors, 1 for everyone else, as the call chat reads the role.
                if (userInfo?.isAnchor == true) 2 else 1,
                userInfo?.gender, userInfo?.age ?: 0, userInfo?.addressNew
            ),
            RoomInfo(channelId),
            callInfo
        )
        attachment.setTime(time)
        val message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, attachment.preview, attachment)
            ?: return
        val msgService = NimHelper.getService(MsgService::class.java) ?: return
        msgService.sendMessage(message, false)?.setCallback(
            CallMessageCallback(action, account, channelId, callInfo, time, userInfo, msgService, message, onSent, attachment)
        )
    }
}
