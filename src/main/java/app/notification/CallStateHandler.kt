/*
 * Listens for call events and turns them into app actions. onUserJoined posts a Cancel event to
 * the call bus and cancels and removes any session job cached for that channel. onCallTick starts
 * a call session, then checks system-call eligibility and the private and active call states. When
 * a call is rejected, it reports an analytics event carrying an error reason. When a call is
 * accepted, it launches the incoming-call handler on the main dispatcher and stores its job in the
 * shared session cache keyed by channel id, with cleanup attached on completion.
 */
package app.notification

import app.analytics.EventLogger
import app.notification.NimBootstrap as CallSessionManager
import analytics.sender.report
import app.call.events.CallEventListener
import app.avatar3.CallEventType
import app.avatar3.CallScene
import app.call.report.CallStateManager
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.RoomInfo
import eventbus.CallEventBus
import app.event2.CallMsgEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util3.AppLogger
import upload.CancelCallCoroutine
import upload.SystemCallHelper
import util.AppUtils

class CallStateHandler : CallEventListener() {

    override fun onUserJoined(
        userInfo: CallUser?,
        roomInfo: RoomInfo?,
        extraInfo: CallExtraInfo,
        reason: String?
    ) {
        AppLogger.info(
            AppUtils.stripNoiseChars("Nim\$Ent%ran&ce"),
            AppUtils.stripNoiseChars("inc\$omi%ng &can'cel( ch)ann*elI+d:") + roomInfo?.channelId +
                AppUtils.stripNoiseChars("  t\$arg%etU&id:") + userInfo?.uid +
                AppUtils.stripNoiseChars(" re\$aso%n:") + reason
        )
        // Both user and room are required; if either is null, only the log line runs, and no event
        // is posted and no job is cancelled.
        if (userInfo != null && roomInfo != null) {
            // Compares the scenes' raw values, so the extra analytics report is sent only for the
            // call-back scene.
            if (extraInfo.callScene.value == CallScene.CallBack.value) {
                EventLogger(AppUtils.stripNoiseChars("cal\$l_b%ack&_ti'me_(out")).apply {
                    putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), roomInfo.channelId)
                    putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), userInfo.uid)
                    putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), extraInfo.callTagId)
                }.report()
            }
            CallEventBus.post(
                CallMsgEvent(
                    CallEventType.Cancel,
                    userInfo.uid,
                    roomInfo.channelId,
                    reason,
                    extraInfo.callScene.value
                )
            )
            // Cancels the job that onCallTick stored for this channel and drops it from the shared
            // cache, so the cache keeps no job for a cancelled channel; a null channel id skips
            // this step.
            roomInfo.channelId?.let {
                if (CallSessionManager.sessionCache.containsKey(it)) {
                    CallSessionManager.sessionCache[it]?.cancel()
                    CallSessionManager.sessionCache.remove(it)
                }
            }
        }
    }

    override fun onCallTick(userInfo: CallUser?, roomInfo: RoomInfo?, extraInfo: CallExtraInfo, timestamp: Long?) {
        AppLogger.info(
            AppUtils.stripNoiseChars("Ago\$raM%sg"),
            AppUtils.stripNoiseChars("dq-\$cal%l i&nco'min(g c)all* ch+ann,elI-d -.> ") + roomInfo?.channelId +
                AppUtils.stripNoiseChars("  t\$arg%etU&id '-> ") + userInfo?.uid
        )
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$cal%l"),
            AppUtils.stripNoiseChars("spe\$cie%Per&Min'=") + extraInfo.speciePerMin
        )
        // Runs before any of the rejection checks below, so it happens even for calls that are
        // then refused.
        CallSessionManager.startCall(
            AppUtils.stripNoiseChars("-1"),
            roomInfo?.channelId,
            extraInfo.callTagId ?: AppUtils.stripNoiseChars(""),
            false
        )
        if (extraInfo.callScene == CallScene.SYS_CALL) {
            AppLogger.info(
                AppUtils.stripNoiseChars("Nim\$Ent%ran&ce"),
                AppUtils.stripNoiseChars("sys\$tem% ca&ll 'cal(lMa)tch*Id:") + extraInfo.callMatchId +
                    AppUtils.stripNoiseChars(",ch\$ann%el:") + roomInfo?.channelId
            )
        }
        val analyticsEvent = EventLogger(AppUtils.stripNoiseChars("act\$ion%_ca&ll"))
        var isApproved = true
        if (extraInfo.callScene == CallScene.SYS_CALL) {
            val eligibilityResult = SystemCallHelper.checkCallEligibility()
            // Only the second element of the eligibility pair decides; when it is false, the
            // cancel coroutine is launched on IO with the whole pair, and the call never reaches
            // the handler launch below.
            if (!eligibilityResult.second) {
                CoroutineScope(Dispatchers.IO).launch(block = CancelCallCoroutine(extraInfo, eligibilityResult, null) as suspend CoroutineScope.() -> Unit)
                isApproved = false
            }
        }
        AppLogger.info(
            AppUtils.stripNoiseChars("Sys\$tem%Cal&lHe'lpe(r"),
            AppUtils.stripNoiseChars("che\$ckL%ega&l ") + isApproved
        )
        // Rejection reasons are checked in order: first a failed system-call check, then a private
        // call in progress whose resolved tag id differs from the caller's uid, then any active
        // call. Only the first match is reported, each with the same event and its own error
        // value.
        if (!isApproved) {
            analyticsEvent.putParam(
                AppUtils.stripNoiseChars("err\$or"),
                AppUtils.stripNoiseChars("sys\$tem%_ca&ll_'not(_al)low")
            )
            analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), extraInfo.callTagId)
            analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_m%atc&h_i'd"), extraInfo.callMatchId)
            analyticsEvent.report()
        } else if (CallStateManager.instance.privateState.get() &&
            CallStateManager.instance.resolveTagId(AppUtils.stripNoiseChars("")) != userInfo?.uid
        ) {
            analyticsEvent.putParam(
                AppUtils.stripNoiseChars("err\$or"),
                AppUtils.stripNoiseChars("pri\$vat%e_c&all'_ot(her")
            )
            analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), extraInfo.callTagId)
            analyticsEvent.report()
        } else if (CallStateManager.instance.activeState.get()) {
            analyticsEvent.putParam(
                AppUtils.stripNoiseChars("err\$or"),
                AppUtils.stripNoiseChars("pri\$vat%e_c&all")
            )
            analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), extraInfo.callTagId)
            analyticsEvent.report()
        } else {
            // A null channel id or timestamp falls back to an empty string or 0; an empty channel
            // id or uid then skips the launch and only logs the parameters.
            val channelId = roomInfo?.channelId ?: AppUtils.stripNoiseChars("")
            val safe0ms = timestamp ?: 0L
            val safeUid = userInfo?.uid
            if (!safeUid.isNullOrEmpty() && channelId.isNotEmpty()) {
                // The caller becomes the shared current user before the handler coroutine is
                // launched.
                AppUtils.currentUser = userInfo
                val session = GlobalScope.launch(
                    Dispatchers.Main,
                    block = IncomingCallHandler(safe0ms, extraInfo, channelId, userInfo, safeUid)
                )
                // The job is cached under its channel so onUserJoined can cancel it when the call
                // is withdrawn; because the completion callback is attached after launch, it still
                // runs immediately if the job has already finished.
                CallSessionManager.sessionCache[channelId] = session
                session.invokeOnCompletion(CleanupOnFailure(channelId))
            } else {
                AppLogger.info(
                    AppUtils.stripNoiseChars("Nim\$Ent%ran&ce"),
                    AppUtils.stripNoiseChars("par\$am %err&or 'cal(lEx)tra*Inf+o=") + extraInfo +
                        AppUtils.stripNoiseChars(",ta\$rge%tUi&d=") + safeUid +
                        AppUtils.stripNoiseChars(",ch\$ann%elI&d=") + channelId
                )
            }
        }
    }
}
