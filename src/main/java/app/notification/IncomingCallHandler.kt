/*
 * Handles an incoming call signal from start to screen. handleIncomingCall checks the caller's
 * start time against the server-corrected local clock, then builds call data from the offered
 * token or polls the call service for it. AfterCallActionData then decides whether to go on. If a
 * call is already active it ends the new one as busy; otherwise it marks the call state as
 * chatting and either opens the call screen through launchIncomingCall or, when a live call screen
 * already exists, logs that and sends command "14". launchIncomingCall posts the call to the bus
 * inside rooms or web dates; otherwise it starts CallActivity and replaces the shared
 * NimBootstrap.sessionHolder job.
 */
package app.notification

import kotlinx.coroutines.CoroutineScope
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.eventbus.EventBus as MessageBus
import callapi.call
import app.avatar3.CallEndReason
import app.avatar3.CallScene
import app.call.report.CallReporter
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.call.report.SceneFromHelper
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import app.call.activity.CallActivity
import app.match.notify.WebGameActivity
import app.live.pushroom.LivePushRoomActivity
import app.diagnostics.ActivityUtils
import app.dialog3.LiveEndFragment
import upload.ForegroundKeeper
import helper.LifecycleHelper
import live.room.model.CallSignalCmdB
import support.EventParamHelper as LongParamAppender
import analytics.params.StringLayoutUtils as StringParamAppender
import analytics.params.ParamHelper as PairParamAppender
import reporting.EventReporter
import call.log.CallMessageSender
import app.pk.call.CallSnapshot
import text.StringDecoder
import trace.CallTraceTag
import app.tracking.AnalyticsEvents
import app.util3.ActivityStack
import app.util3.AppLogger
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state of its own; the shared call state lives in CallStateManager, CallStateGuard and
 * NimBootstrap.
 */
object IncomingCallHandler {

    /**
     * The session job's block under the form CallStateHandler launches it in: the five arguments
     * go on to handleIncomingCall. The caller launches it only once the user's uid is non-empty, so
     * the user is present.
     */
    operator fun invoke(
        callStartTime: Long,
        extra: CallExtraInfo,
        peerInfo: String,
        peerId: CallUser?,
        callTagId: String
    ): suspend CoroutineScope.() -> Unit = {
        handleIncomingCall(callStartTime, extra, peerInfo, peerId!!, callTagId)
    }

    /**
     * Reached from handleIncomingCall, either directly or from the moveAppToFront callback.
     * isCallStatus is passed on to CallActivity and is true when an existing call screen was
     * showing its end fragment.
     */
    fun launchIncomingCall(
        user: CallUser,
        peerId: String,
        callData: CallData,
        extra: CallExtraInfo,
        callTagId: String,
        isCallStatus: Boolean
    ) {
        val currentActivity = ActivityStack.currentActivity
        // A web date counts only when WebGameActivity is on top and the account is an anchor; a
        // non-anchor in a web game still gets CallActivity.
        val isWebDate = ActivityStack.getTopActivity() is WebGameActivity && AccountRepository.isAnchor()
        // Inside a live push room, a private room or a web date, no activity starts and the
        // session job is left untouched. The call is handed over as a bus message carrying command
        // 8199 and a snapshot with the IncomingCall scene code.
        if (currentActivity is LivePushRoomActivity || currentActivity is PrivateRoomActivity || isWebDate) {
            MessageBus.postMessage(CallSignalCmdB(8199, CallSnapshot(user, peerId, callData, EventScene.IncomingCall.sceneCode, extra)))
            return
        }

        AppLogger.info(StringDecoder.decode("Ago\$raM%sg"), StringDecoder.decode("sta\$rt %lau&nch' ac(tiv)ity"))
        // The tag id is stored on the shared call state before CallActivity is started.
        CallStateManager.getInstance().avCallTagId = callTagId
        // A CallBack scene records its own scene name as the source; every other scene records one
        // fixed name.
        if (extra.callScene == CallScene.CallBack) {
            SceneFromHelper.updateFrom(null, extra.callScene.sceneName(), 1)
        } else {
            SceneFromHelper.updateFrom(null, StringDecoder.decode("cal\$lin%g"), 1)
        }
        CallActivity.Launcher.startCall(
            DatingApplication.instance, true, user,
            EventScene.IncomingCall.sceneCode, callData, extra, isCallStatus
        )

        val launchTagId = extra.callTagId ?: StringDecoder.decode("")
        val scene = extra.callScene
        // Cancelling the previous job first lets a newer call replace an older pending session job
        // instead of running alongside it.
        NimBootstrap.sessionHolder?.cancel()
        // The new job runs KillLaunchCoroutine with the extra's tag id (empty when it has none),
        // the peer id and the scene.
        NimBootstrap.sessionHolder = GlobalScope.launch(block = KillLaunchCoroutine(launchTagId, peerId, scene, null) as suspend CoroutineScope.() -> Unit)
    }


    /**
     * Steps run in order: time check, call data, the AfterCallActionData gate, the busy check,
     * then choosing a screen. Any early return leaves the chatting flag as it was.
     */
    suspend fun handleIncomingCall(
        callStartTime: Long,
        extra: CallExtraInfo,
        peerInfo: String,
        peerId: CallUser,
        callTagId: String
    ) {
        // Local clock in seconds, corrected by the stored server offset
        val localStartTime =
            System.currentTimeMillis() / 1000 + CallStateGuard.serverTimeMillis / 1000
        val scene = extra.callScene
        val callTagId1 = extra.callTagId ?: StringDecoder.decode("")
        // A positive difference means the caller's start time is ahead of the local clock.
        val timeDiff = callStartTime - localStartTime
        // The limit is 50 seconds in either direction, and exactly 50 is invalid. For example, a
        // caller time of 1000 with a local time of 1030 gives a difference of -30, which is valid;
        // a local time of 1060 gives -60, which is invalid.
        val isInvalidTime = Math.abs(timeDiff) >= 50
        // An invalid time is only reported here; the flow continues, but below it forces the
        // polling path.
        if (isInvalidTime) {
            EventLogger(StringDecoder.decode("is_\$loc%al_&tim'e_i(nva)lid")).also { logger ->
                logger.putParam(
                    LongParamAppender.append(
                        localStartTime, logger,
                        LongParamAppender.append(
                            callStartTime, logger, StringDecoder.decode("ser\$v_t%ime"), "loc\$al_%tim&e"
                        ),
                        "tim\$e_d%iff&ere'nce"
                    ),
                    Math.abs(timeDiff).toString()
                )
                logger.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callTagId1)
                EventReporter.report(logger, false, 3)
            }
        }
        // Call data is built locally only when the extra carries a non-empty oppToken and the time
        // is valid. Its fixed values are a duration of 60, user call and input times of 30 and
        // direction 2, and it starts at the corrected local time.
        val callData = if (!extra.oppToken.isNullOrEmpty() && !isInvalidTime) {
            CallData(
                myId = peerInfo,
                callDuration = 60,
                currentUserCallTime = 30,
                currentUserInputTime = 30,
                callMessage = null,
                token = null,
                channelName = null,
                oppToken = extra.oppToken,
                startTime = localStartTime,
                transfer = extra.transfer,
                repeatedCall = false,
                priority = extra.priority,
                callDirection = 2,
                extraData = null
            )
        } else {
            // Records why local data could not be built, including the token and both times,
            // before polling starts.
            EventLogger(StringDecoder.decode("act\$ion%_ca&ll")).also { logger ->
                PairParamAppender.append(
                    "tok\$en_%nul&l", logger, StringDecoder.decode("sub\$_ac%tio&n"), "tok\$en", extra.oppToken
                )
                logger.putParam(StringDecoder.decode("tim\$e"), "${localStartTime}_${callStartTime}_$isInvalidTime")
                logger.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), extra.callTagId)
                EventReporter.report(logger, false, 3)
            }
            // Request the call data once a second until it arrives, for at most 40 seconds
            withTimeout(40 * 1000L) {
                var tempCallData: CallData? = null
                // A null result repeats the request. The one-second delay also runs after a
                // successful reply, so even the first success returns about a second later.
                while (tempCallData == null) {
                    AppLogger.info(StringDecoder.decode("cal\$lDa%ta"), StringDecoder.decode("req\$ues%t c&all' Da(ta"))
                    // If no data arrives within 40 seconds, withTimeout throws and
                    // handleIncomingCall ends with that exception, since nothing here catches it.
                    tempCallData = call(
                        extra.callType, callTagId, true,
                        peerInfo, CallTraceTag(extra.callTagId ?: StringDecoder.decode("")), extra.callScene,
                        randomMatch = extra.randomMatch, isIncoming = true
                    )
                    delay(1000)
                }
                tempCallData
            }
        }
        // Suspends until AfterCallActionData resumes the continuation with a Boolean; false stops
        // the whole flow before the busy check.
        val result0 = suspendCoroutine<Boolean> { cont ->
            val peer = peerInfo
            val callExtra = extra
            val data = callData
            // Runs in GlobalScope, so cancelling the caller's scope does not cancel this step.
            GlobalScope.launch(block = AfterCallActionData(data, peer, callExtra, cont, callStartTime))
        }
        if (!result0) return

        /**忙线 */
        if (CallStateManager.getInstance().avChatting.get()) {
            // The busy path sends a call event, logs the call start with reason Busy, reports a
            // Reject record with reason Busy and sends command "7". It returns without touching
            // the chatting flag or any activity.
            CallMessageSender.sendCallEvent(
                callTagId, peerInfo, extra,
                StringDecoder.decode("bus\$y"), 1
            )
            AnalyticsEvents.logCallStart(
                callTagId ?: StringDecoder.decode(""), peerInfo ?: StringDecoder.decode(""), 0, 0,
                extra.callType, CallEndReason.Busy,
                false, true,
                EventScene.IncomingCall.sceneCode,
                -1, true, extra
            )
            CallReporter.reportCall(
                CallReporter.CallRecordStatus.Reject, callSeq = 0,
                caller = peerInfo ?: StringDecoder.decode(""), callEnd = CallEndReason.Busy,
                callLocal = false, callInvite = callTagId,
                avCallReportTraceId = extra.callScene,
                taskMatchId = extra.matchId
            )
            NimBootstrap.sendCallCommand(
                StringDecoder.decode("7"), peerInfo, extra.callTagId ?: StringDecoder.decode(""), null, false
            )
            return
        }
        // Setting the chatting flag before a screen is chosen sends any later incoming call down
        // the busy path above.
        CallStateManager.getInstance().setAvChatting(
            StringDecoder.decode("Cal\$lUs%erA&cti'vit(y_s)tar*tCa+ll1"),
            extra.callTagId ?: StringDecoder.decode(""),
            true
        )
        val callActivity = ActivityStack.findActivityByClass(CallActivity::class.java)
        // isCallStatus is true only when a CallActivity exists and its fragment manager holds a
        // LiveEndFragment under that tag; a missing fragment or one of another type gives false.
        val isCallStatus = if (callActivity is CallActivity) {
            val fragment = (callActivity as FragmentActivity).supportFragmentManager.findFragmentByTag(
                StringDecoder.decode("Liv\$eCa%llE&ndF'rag(men)t")
            )
            AppLogger.info(
                CallActivity.TAG,
                StringDecoder.decode("isC\$all%End&Sta'tus( en)dFr*agm+ent,=") + fragment
            )
            fragment is LiveEndFragment
        } else false
        AppLogger.info(
            StringDecoder.decode("Nim\$Ent%ran&ce"),
            StringDecoder.decode("isC\$all%End&Sta'tus(=") + isCallStatus + StringDecoder.decode(",ca\$llA%cti&vit'y=") + callActivity
        )
        // A new call screen is opened when none exists or when the existing one is showing the end
        // fragment.
        if (callActivity == null || isCallStatus) {
            // When the app must first come to the front, the launch is deferred to the callback
            // given to moveAppToFront and happens only if that callback runs.
            if (ForegroundKeeper.needsForegroundMove()) {
                EventLogger(StringDecoder.decode("act\$ion%_ca&ll")).also { logger ->
                    logger.putParam(
                        StringParamAppender.append(
                            "nee\$d_f%ron&t", logger, StringDecoder.decode("err\$or"), "cal\$l_t%ag_&id"
                        ),
                        extra.callTagId
                    )
                    EventReporter.report(logger, false, 3)
                }
                AppLogger.info(
                    StringDecoder.decode("Nim\$Ent%ran&ce"),
                    StringDecoder.decode("dq-\$cal%l i&sNe'edM(ove)Tas*kIn+Fro,nt")
                )
                ForegroundKeeper.moveAppToFront(peerInfo, extra.callTagId ?: StringDecoder.decode("")) {
                    launchIncomingCall(peerId, peerInfo, callData, extra, callTagId, isCallStatus)
                }
            } else {
                AppLogger.info(
                    StringDecoder.decode("Nim\$Ent%ran&ce"),
                    StringDecoder.decode("dq-\$cal%l r&ese'tMo(veT)ask*Fro+ntM,ark")
                )
                // The move-to-front flag is reset before launching directly.
                CallStateGuard.resetMoveTaskFlag()
                launchIncomingCall(peerId, peerInfo, callData, extra, callTagId, isCallStatus)
            }
        } else {
            // A live call screen already exists, so nothing is launched. The current activity, the
            // call activity and its lifecycle state are logged, then command "14" is sent with the
            // scene, and the chatting flag stays set.
            EventLogger(StringDecoder.decode("act\$ion%_ca&ll")).also { logger ->
                logger.putParam(
                    StringParamAppender.append(
                        "act\$_ex%ist", logger, StringDecoder.decode("sub\$_ac%tio&n"), "act\$_vi%sit"
                    ),
                    "${ActivityStack.currentActivity}_${ActivityUtils.describe(callActivity)}"
                )
                logger.putParam(
                    StringDecoder.decode("act\$_st%ate"),
                    LifecycleHelper.lifecycleOf(callActivity)?.n().toString()
                )
                logger.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), extra.callTagId)
                EventReporter.report(logger, false, 3)
            }
            NimBootstrap.sendCallCommand(
                StringDecoder.decode("14"), peerInfo, extra.callTagId ?: StringDecoder.decode(""), extra.callScene, false
            )
        }
    }

}
