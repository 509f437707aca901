/*
 * Handles an incoming private room call invite. It stamps the receive time and works out three
 * flags: whether a call is already running, whether the invite time is in range, and whether the
 * push room screen is open. It then reports and logs those flags. With no call running, a stale
 * invite is logged, reported with its timestamps and passed to the ring coroutine. A fresh invite
 * instead rings, marks the private state and opens the room, either through the push room's event
 * bus or by starting PrivateRoomActivity.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

import app.animation.MediaUtils
import app.live.pushroom.LivePushRoomActivity
import app.call6.OverlayBaseBinding
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import app.diagnostics.buildJsonString
import app.eventbus.EventBus
import eventreport.PrivateCallEvents as EventReporter
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.handlers.LogMessages as LogFlagWriter
import app.permission.PrivateRoomCall
import app.qualitytest.RingerSoundHelper
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import live.room.model.CallSignalCmdB
import format.StringFormatter as LogTextBuilder
import text.StringDecoder
import app.util3.ActivityStack
import app.util3.AppLogger

internal class PrivateCallInviteHandler(
    private val owner: CustomNotificationObserver
) : (PrivateRoomCall, Boolean) -> Unit {
    override fun invoke(info: PrivateRoomCall, ring: Boolean) {
        val callInfo = info.callInfo
        // Stamped first so the coroutines, bus message and activity that later receive callInfo
        // all carry the arrival time.
        callInfo?.receiveTs = System.currentTimeMillis()

        val inCall = CallStateManager.getInstance().avChatting.get()
        // Local time plus the CallStateGuard offset is the base the invite timestamp is compared
        // against.
        val now = System.currentTimeMillis() + CallStateGuard.adjustedServerTime
        // The invite is only accepted within 40 seconds of the adjusted local time
        val timeValid = abs((info.timestamp - now) / 1000) <= 40L
        val inPushRoom = ActivityStack.currentActivity is LivePushRoomActivity

        // Sent for every invite before any branch, so even invites that are dropped below still
        // appear in the report.
        EventReporter.reportEvent(
            StringDecoder.stripNoiseChars("cal\$lee%_re&cei've_(pri)vat*e_c+all"),
            callId = callInfo?.roomCallId ?: StringDecoder.stripNoiseChars(""),
            peerUid = callInfo?.peerUidText ?: StringDecoder.stripNoiseChars(""),
            role = callInfo?.role?.name ?: StringDecoder.stripNoiseChars(""),
            params = buildJsonString(CallStatusJsonBuilder(inCall, timeValid, inPushRoom))
        )

        val logTag = StringDecoder.stripNoiseChars("Cus\$tom%Not&ifi'cat(ion)Obs*erv+er")
        val builder = StringBuilder()
        LogTextBuilder.appendFlags("rec\$eiv%e p&riv'ate( ca)ll *inv+ite, ms-g i.nCa/ll:", builder, inCall, ",ti\$meI%nva&lid':", timeValid)
        LogFlagWriter.appendAndLog(",in\$Pus%hRo&om:", builder, inPushRoom, logTag)

        // With a call already running, nothing more happens after the report and log.
        if (!inCall) {
            if (!timeValid) {
                AppLogger.info(
                    StringDecoder.stripNoiseChars("Cus\$tom%Not&ifi'cat(ion)Obs*erv+er"),
                    StringDecoder.stripNoiseChars("pri\$vat%e c&all' ti(me )is *inv+ali,d")
                )
                // A null callInfo skips the ring coroutine, but the timestamp report below is
                // still sent.
                callInfo?.let { GlobalScope.launch(block = PrivateRoomRingCoroutine(it, inPushRoom, null) as suspend CoroutineScope.() -> Unit) }
                EventReporter.reportEvent(
                    StringDecoder.stripNoiseChars("rec\$eiv%e_t&ime'_in(val)id"),
                    callId = callInfo?.roomCallId ?: StringDecoder.stripNoiseChars(""),
                    peerUid = callInfo?.peerUidText ?: StringDecoder.stripNoiseChars(""),
                    role = callInfo?.role?.name ?: StringDecoder.stripNoiseChars(""),
                    params = buildJsonString(TimestampJsonBuilder(info))
                )
            } else if (callInfo != null) {
                // Reached only with a valid time and non-null callInfo; a valid invite whose
                // callInfo is null does nothing at all.
                RingerSoundHelper.playCallRingtone(callInfo.roomCallId, AVChatSoundPlayer.RingerTypeEnum.RING)
                // privateState is read before setPrivateState marks it true below, so BUSY means a
                // private call was already under way; with the steps swapped every invite would be
                // BUSY.
                val action = if (CallStateManager.getInstance().privateState.get()) {
                    OverlayBaseBinding.PRIVATE_ROOM_ACTION_BUSY
                } else {
                    OverlayBaseBinding.PRIVATE_ROOM_ACTION_RING
                }
                GlobalScope.launch(block = PrivateRoomActionCoroutine(callInfo, action, null) as suspend CoroutineScope.() -> Unit)
                CallStateManager.getInstance().setPrivateState(
                    StringDecoder.stripNoiseChars("rec\$eiv%e_i&nit'iat(e_c)all"),
                    StringDecoder.stripNoiseChars(""),
                    true
                )
                if (inPushRoom) {
                    // Inside the push room the invite is handed over the event bus instead of
                    // opening a second screen.
                    EventBus.postMessage(CallSignalCmdB(8215, callInfo))
                } else {
                    PrivateRoomActivity.Launcher.start(MediaUtils.context!!, info = callInfo, directEnter = false)
                }
            }
        }
    }
}
