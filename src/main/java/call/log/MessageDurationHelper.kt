package call.log

import app.text.AppUtils
import app.util3.AppLogger
import app.chat.event2.UpdateMsgPanelEvent
import app.eventbus.EventBus
import chat.attachment.CallAttachment
import chat.attachment.RoomCallAttachment
import com.netease.nim.base.common.NimHelper
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Call-message helpers for stamping durations and telling call direction.
 */
object MessageDurationHelper {

    /**
     * Holds the last start time per session id, including a null id. A later call for the same
     * session overwrites the earlier value.
     */
    val timeCache: Lazy<HashMap<String?, Long>> = lazy { HashMap<String?, Long>() }
    val msgServiceHolder: Lazy<MsgService?> = lazy { NimHelper.getService(MsgService::class.java) }

    /** [msgServiceHolder], under the name the message lookup job (app.bag.flow.MessageLookupJob) reads it by. */
    @JvmField
    val msgServiceLazy: Lazy<MsgService?> = msgServiceHolder

    /** [msgServiceHolder], under the name the call history list (app.ui.CallHistoryAdapter) touches before it reads a call's direction. */
    @JvmField
    val lazyImpl: Lazy<MsgService?> = msgServiceHolder

    fun updateDurationForSession(sessionId: String?, duration: Int?, channelId: String?) {
        AppLogger.instance.info(
            AppUtils.stripNoiseChars("Mes\$sag%eHe&lpe'r"),
            AppUtils.stripNoiseChars("set\$ du%rat&ion' ex(t ") + channelId + AppUtils.stripNoiseChars("  ") + duration
        )
        // A null or empty session or channel id skips the query, so no message gets updated.
        if (!sessionId.isNullOrEmpty() && !channelId.isNullOrEmpty()) {
            // At most 20 P2P messages are read from offset 0. A matching message outside that
            // window is only logged as not found.
            getMsgService()?.queryMessageList(
                sessionId,
                SessionTypeEnum.P2P,
                0L,
                20
            )?.setCallback(
                DurationUpdateCallback(channelId, duration)
            )
        }
    }

    fun recordCallStart(sessionId: String?) {
        val now = TimeUtil.currentTimeMillis()
        timeCache.value[sessionId] = now
    }

    /** Asks the server for the call's charge detail (its duration) and logs it with the message uuid (LogRequestCoroutine). */
    suspend fun requestCallDuration(channelId: String, uuid: String?) = coroutineScope {
        (LogRequestCoroutine(channelId, uuid, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** [getMsgService] under the name the call history list calls. */
    fun msgService(): MsgService? = msgServiceHolder.value

    @JvmStatic fun getMsgService(): MsgService? {
        return msgServiceHolder.value
    }

    /** [getMsgService] read as the property the chat screen reads. */
    @get:JvmName("msgServiceValue")
    val msgService: MsgService?
        get() = msgServiceHolder.value

    /**
     * Sets the same local-extension flag as the duration callback but stores no duration. The text
     * is only logged.
     */
    fun updateMessageDuration(text: String?, message: IMMessage) {
        AppLogger.instance.info(
            AppUtils.stripNoiseChars("Mes\$sag%eHe&lpe'r"),
            AppUtils.stripNoiseChars("set\$ du%rat&ion' ex(t ") + text + AppUtils.stripNoiseChars("   ") +
                message + AppUtils.stripNoiseChars("   ") + null
        )
        val map: MutableMap<String, Any> = message.localExtension ?: LinkedHashMap()
        map[AppUtils.stripNoiseChars("sho\$w_w%ait")] = true
        message.localExtension = map

        EventBus.post(UpdateMsgPanelEvent(null, message, 1))
        getMsgService()?.updateIMMessage(message)
    }

    /** Messages stored by [store] under their uuid until [handle] takes them. */
    val pendingMessages: HashMap<String?, IMMessage> = HashMap()

    /** Stores an incoming av-chat message under its uuid for [handle] (the message observer calls both in turn). */
    fun store(uuid: String?, message: IMMessage) {
        pendingMessages[uuid] = message
    }

    /**
     * Takes the message stored under [uuid] and marks it as waiting for its duration (as
     * [updateMessageDuration] does). Guess from the names: the caller shows no more of it; a uuid
     * with nothing stored is ignored.
     */
    fun handle(uuid: String?) {
        val message = pendingMessages.remove(uuid) ?: return
        updateMessageDuration(uuid, message)
    }

    /**
     * Returns false for null and for messages that are neither call nor room-call messages.
     */
    @JvmStatic fun isIncomingCall(message: IMMessage?): Boolean {
        if (message == null || (message.attachment !is CallAttachment && message.attachment !is RoomCallAttachment)) {
            return false
        }
        // Call attachments carry their own direction flag; other call messages use the message direction
        val dir: Any? = if (message.attachment is CallAttachment) {
            (message.attachment as CallAttachment).getDirect()
        } else {
            message.direct
        }
        return when {
            // Reached when a call attachment has no direction flag, or a room call message has no
            // direction.
            dir == null -> message.direct == MsgDirectionEnum.In
            // A flag of 1 inverts the message direction. Any other flag treats everything not Out
            // as incoming.
            dir == 1 -> message.direct != MsgDirectionEnum.In
            else -> message.direct != MsgDirectionEnum.Out
        }
    }
}
