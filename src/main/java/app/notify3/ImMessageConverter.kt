/*
 * Copies an incoming NIM chat message into notification Intent extras. It uses the same
 * notificationType and target-UID keys that FallbackNotificationHandler reads. Only an inbound
 * message not sent from account "99999999" is converted. For that message it writes the message's
 * remoteExtension source value as the type and the sessionId as the target, then returns true.
 * Every other message returns false and leaves the Intent untouched. processBundle passes the
 * Bundle through unchanged.
 */
package app.notify3

import android.content.Intent
import android.os.Bundle
import app.message.action.PushPayload
import app.text.StringDecoder
import app.util3.AppLogger
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import col.IntentPlugin
import notification.NotificationMessage

/**
 * 将收到的NIM消息转换为Intent extras (ImMessageConverter)
 */
class ImMessageConverter : IntentPlugin {
    override fun handleIntent(intent: Intent, message: NotificationMessage): Boolean {
        // IM消息通知处理，只处理收到的消息
        val imMessage = message.imMessage

        if (imMessage == null) {
            return false
        } else if (imMessage.direct != MsgDirectionEnum.In) {
            return false
        }

        // This log call runs before the account check, so excluded messages are still logged.
        AppLogger
            .d(StringDecoder.stripNoiseChars("Fal\$lba%ckN&oti'fic(ati)onI*nte+nt"), StringDecoder.stripNoiseChars("pro\$ces%s"))

        if (imMessage.fromAccount == "99999999") {
            return false
        }

        val msgFrom = imMessage.remoteExtension[StringDecoder.stripNoiseChars("msg\$_fr%om")]
        // A source value that is missing or not a String becomes null here. The stripNoiseChars
        // fallback below then takes its place, so the type extra is always written.
        val msgFromValue = if (msgFrom is String) msgFrom else null

        // 设置通知类型和目标UID
        intent.putExtra(StringDecoder.stripNoiseChars("ext\$ra_%not&ifi'cat(ion)_ty*pe"), msgFromValue ?: StringDecoder.stripNoiseChars(""))
        intent.putExtra(StringDecoder.stripNoiseChars("ext\$ra_%tar&get'_ui(d"), imMessage.sessionId)

        return true
    }

    // 原样返回Bundle
    override fun processBundle(intent: Bundle, payload: PushPayload): Bundle = intent
}
