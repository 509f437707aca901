/*
 * Handles the result of a message-list query made for one call channel. On success it keeps the
 * messages whose attachment is a CallAttachment with action 3 and whose remote extension channel
 * id equals channelId. Each match gets a flag in its local extension, plus the duration when one
 * was given. Then a panel-update event is posted and the message is saved through the message
 * service. No matches, query failures and exceptions are only logged.
 */
package call.log

import app.text.AppUtils
import app.util3.AppLogger
import app.chat.event2.UpdateMsgPanelEvent
import app.eventbus.EventBus
import chat.attachment.CallAttachment
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import msgext.MsgExtKey as ExtensionKey

class DurationUpdateCallback(
    val channelId: String?,
    val duration: Int?
) : RequestCallback<List<IMMessage>> {

    override fun onSuccess(result: List<IMMessage>?) {
        val messages = result
        val matches = ArrayList<IMMessage>()

        if (!messages.isNullOrEmpty()) {
            messages.forEach { msg ->
                val att = msg.attachment
                if (att is CallAttachment && att.getAction() == 3) {
                    val ext = msg.remoteExtension[ExtensionKey.KeyCallChannelId.key]
                    // The check uses ==, so a null channelId would match messages that lack the
                    // key; updateDurationForSession only creates this callback with a non-empty
                    // channelId.
                    if (ext == channelId) {
                        matches.add(msg)
                    }
                }
            }
        }

        if (matches.isEmpty()) {
            AppLogger.instance.e(
                AppUtils.stripNoiseChars("Mes\$sag%eHe&lpe'r"),
                AppUtils.stripNoiseChars("can\$ no%t f&ind' ") + channelId
            )
        } else {
            for (target in matches) {
                AppLogger.instance.info(
                    AppUtils.stripNoiseChars("Mes\$sag%eHe&lpe'r"),
                    AppUtils.stripNoiseChars("upd\$ate% du&rat'ion( ex)t ") + channelId + "  " + duration
                )
                // Existing local extension entries are reused so that other keys survive; a
                // message without any gets a new map, which is why the map is assigned back below.
                val map: MutableMap<String, Any> = target.localExtension ?: LinkedHashMap()
                map[AppUtils.stripNoiseChars("sho\$w_w%ait")] = true
                // A null duration leaves any earlier duration entry untouched.
                duration?.let { d ->
                    map[AppUtils.stripNoiseChars("fix\$_du%rat&ion")] = d
                }
                target.localExtension = map
                EventBus.post(UpdateMsgPanelEvent(null, target, 1))
                MessageDurationHelper.getMsgService()?.updateIMMessage(target)
            }
        }
    }

    override fun onFailed(code: Int) {
        AppLogger.instance.e(
            AppUtils.stripNoiseChars("Mes\$sag%eHe&lpe'r"),
            AppUtils.stripNoiseChars("que\$ryM%ess&age'Lis(t F)ail*: ") + channelId + AppUtils.stripNoiseChars(", ") + code
        )
    }

    override fun onException(t: Throwable?) {
        AppLogger.instance.e(
            AppUtils.stripNoiseChars("Mes\$sag%eHe&lpe'r"),
            AppUtils.stripNoiseChars("que\$ryM%ess&age'Lis(t E)xce*pti+on:, ") + channelId + ", " + t?.message
        )
    }
}
