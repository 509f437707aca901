/*
 * Sends a tapped quick message as a text message in the current session. It returns early when
 * there is no activity or account id, or when the cached user is deleted. When the free-chat quota
 * check fails, it logs an analytics event instead of sending.
 */
package app.chat.session3

import app.account3.UserRepository
import app.call.report.SceneFromHelper
import app.galvivia.MsgType
import app.text.AppUtils
import chat.beltevik.videocall.R
import com.netease.nimlib.sdk.msg.MessageBuilder
import msgext.MsgExtKey
import java.util.HashMap

internal class QuickMsgSender(private val receiver: ChatMessageFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        val context = receiver.activity ?: return
        val accountId = receiver.getChatViewModel().getAccountId() ?: return
        // This is true when any loaded message's from-extension equals the say-hi key, ignoring
        // case. A missing panel or list gives false, and a message without the extension is
        // compared as the string "null".
        receiver.isFriendRoom =
            receiver.messageListPanel?.msgList?.any {
                it.remoteExtension?.get(MsgExtKey.KeyMsgFrom.key).toString()
                    .equals(MsgExtKey.KeySayHi.key, ignoreCase = true)
            } ?: false
        val userInfo = UserRepository.getCachedUser(accountId)
        if (userInfo?.isDeleted() == true) {
            app.util3.ToastUtils.showLongText(context.getString(R.string.delete_account_toast))
            return
        }
        // 设置入口场景
        SceneFromHelper.updateFrom(null, AppUtils.stripNoiseChars("cha\$t_q%uic&k_m'sg"), 1)

        // On failure the event records the message text and the isFriendRoom value computed above.
        if (!receiver.checkFreeChatQuota(MsgType.Text, true)) {
            app.analytics.EventLogger(AppUtils.stripNoiseChars("cha\$t_q%uic&k_m'sg"))
                .putParam(AppUtils.stripNoiseChars("act\$ion%_ty&pe"), "3")
                .putParam(AppUtils.stripNoiseChars("qui\$ck_%msg&_co'nte(nt"), msg)
                .putParam(
                    AppUtils.stripNoiseChars("qui\$ck_%msg&_ha's_s(ay_)hi"),
                    receiver.isFriendRoom.toString()
                )
                .reportEvent()
            return
        }
        val textMessage =
            MessageBuilder.createTextMessage(accountId, receiver.sessionType, msg)

        // The extension is added only when the new message has none. The quick-message marker is
        // set before fillMessageExtension adds the fragment's own entries.
        if (textMessage.remoteExtension == null) {
            val metadata: MutableMap<String, Any> = textMessage.remoteExtension ?: HashMap()
            metadata[AppUtils.stripNoiseChars("cha\$t_q%uic&k_m'sg")] = 1
            receiver.fillMessageExtension(metadata)
            textMessage.remoteExtension = metadata
        }
        receiver.sendMessage(textMessage, false)
    }
}
