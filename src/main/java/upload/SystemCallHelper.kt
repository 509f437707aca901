/*
 * Decides whether a server-pushed system call may start, and runs that call on an IO coroutine.
 * handleSystemCall acts only in interview mode: it rejects commands whose server time is too far
 * off, then asks CallHelper to start the call. When the callback proceeds, it replaces the shared
 * NimBootstrap.sessionHolder watchdog and opens CallActivity, either after moving the task to the
 * front or directly on the main thread. Otherwise it reports the cancel and cancels the call in
 * the session. checkCallEligibility reads lastCheckTime but never writes it, so callers must
 * update it.
 */
package upload

import analytics.params.CallTagParamHelper
import support.EventParamHelper as LongParamHelper
import analytics.params.StringLayoutUtils
import support.EventParamHelper as StringParamHelper
import analytics.sender.EventSender
import app.analytics.EventBuilder
import app.analytics4.RoomTracker
import app.call.activity.CallActivity
import app.call.report.CallStateGuard
import app.call4.CallHelper
import app.chat.floatwindow.FloatWindowManager
import app.galvivia.PayLauncher
import app.liveroom.activity.LiveRoomActivity
import app.live.pushroom.LivePushRoomActivity
import unnamed.LogText as BooleanLogHelper
import app.mode.AppMode
import app.notification.NimBootstrap
import app.session2.SessionHolder as CallSession
import app.text.AppUtils
import unnamed.LogText as StringLogHelper
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.UserConfigStore
import bridge.AppBridge
import chat.beltevik.videocall.DatingApplication
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.msg.nimsdk.customcmd.SystemCallCmd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import kotlin.math.abs

/**
 * 系统通话
 */
object SystemCallHelper {
    var job: Job? = null

    /**
     * 上一次拉会检查的时间
     */
    var lastCheckTime = 0L

    /**
     * 定时检查间隔，毫秒
     */
    val triggerIntervalDelay: Long by lazy {
        // Computed once on first access and cached, so later config changes are not seen. A
        // missing config or outbound config gives 120 s, which is 120000 ms. A configured 30 gives
        // 30000 ms.
        val userConfig = UserConfigStore.getUserConfig()
        val outboundCallConfig = userConfig?.outboundCallConfig
        val seconds = if (userConfig == null || outboundCallConfig == null) 120
        else outboundCallConfig.triggerIntervalSecond
        seconds * 1000L
    }

    /**
     * 定时器
     */
    @JvmField var timer: Timer? = null

    /**
     * 检查当前的拉会条件，返回True表示可以拉会，False表示不可以
     */
    @JvmStatic fun checkCallEligibility(): Pair<String, Boolean> {
        //在线
        val isOnline = CallStateGuard.state == CallStateGuard.GuardState.Front
        // The page checks run against whichever activity is current at the time of the call.
        val top = ActivityStack.currentActivity
        // Checked in order: pay page, live push room, live room whose roomType is "2", then a
        // showing float window, VipCardActivity or AppBridge.
        val isForbiddenPage = when {
            //充值页
            PayLauncher.isPayActivity(top) -> true

            //开播间
            top is LivePushRoomActivity -> true

            //直播间陪聊中
            top is LiveRoomActivity && RoomTracker.roomType == "2" -> true

            else -> FloatWindowManager.isFloatShowing() || top is VipCardActivity || top is AppBridge
        }

        //时间范围包含
        val isTimeExpired = System.currentTimeMillis() - lastCheckTime > 60_000L

        // isTimeExpired is true only when more than 60 s have passed since lastCheckTime, so it is
        // always true while lastCheckTime is still 0. Interview mode makes the result ineligible
        // regardless of the other flags.
        val isEligible = !AppMode.isInterviewMode() &&
                isOnline && !isForbiddenPage && isTimeExpired


        // The builder collects the online, forbidden-page and time flags, and the second helper
        // logs the result under this tag.
        val tag = AppUtils.stripNoiseChars("Sys\$tem%Cal&lHe'lpe(r")
        val builder = StringBuilder()
        StringLayoutUtils.appendTranslatedBooleans(
            "onl\$ine%:",
            builder,
            isOnline,
            ",is\$For%bid&Pag'e:",
            isForbiddenPage
        )
        BooleanLogHelper.appendAndLog(
            ",ts\$:",
            builder,
            isTimeExpired,
            tag
        )

        // Reports only the first failing reason, in the order online, forbidden page, time. When
        // interview mode alone blocks the call, the fallback message is returned with false.
        val message = when {
            //不在线
            !isOnline -> AppUtils.stripNoiseChars("not\$_on%lin&e")
            isForbiddenPage -> AppUtils.stripNoiseChars("for\$bid%den&_pa'ge")
            !isTimeExpired -> AppUtils.stripNoiseChars("not\$_ti%me_&sco'pe")
            else -> AppUtils.stripNoiseChars("")
        }


        // The first value is the reason text and the second is the eligibility flag.
        return Pair(message, isEligible)
    }

    /**
     * 处理系统通话
     */
    fun handleSystemCall(callCmd: SystemCallCmd) {
        // Each command gets a new IO scope that is not tied to any lifecycle, so the work keeps
        // running after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            // Outside interview mode the command is ignored entirely.
            if (AppMode.isInterviewMode()) {
                //数据可信性检查
                val now = System.currentTimeMillis() / 1000
                val guardTimeInSec = CallStateGuard.startMillis / 1000
                // The guard start time in seconds is added to the device time before the server
                // time is subtracted. For example, now 1000, startMillis 5000 (5 s) and servTime
                // 1004 give a diff of 1, which passes. servTime 990 gives 15, which is rejected.
                val timeDiff = now + guardTimeInSec - callCmd.servTime

                // A diff of 10 s or more either way counts as untrustworthy. The event records the
                // diff and matchId, and no call is started.
                if (abs(timeDiff) >= 10) {
                    val builder = EventBuilder(AppUtils.stripNoiseChars("act\$ion%_sy&ste'm_c(all"))
                    builder.putParam(
                        LongParamHelper.putAndNextKey(
                            timeDiff,
                            builder,
                            StringParamHelper.putAndNextKey(
                                "tim\$e_i%nva&lid",
                                builder,
                                AppUtils.stripNoiseChars("sub\$_ac%tio&n"),
                                "dif\$f_t%ime"
                            ),
                            "cal\$l_m%atc&h_i'd"
                        ),
                        callCmd.matchId
                    )
                    EventSender.send(builder, false, 3)
                    return@launch
                }


                //开始拉会
                CallHelper.startSystemCall(
                    callCmd.uid.toString(),
                    matchId = callCmd.matchId.toString()
                ) { cancel, reason, value, cnsCmd ->

                    if (cancel) {
                        // If the first flag is true but either object is missing, the callback
                        // stops silently, with no event and no cancel.
                        if (cnsCmd == null || value == null) return@startSystemCall

                        //拉会时补传 MatchId
                        value.callMatchId = callCmd.matchId.toString()

                        // Null tag or channel ids fall back to the stripped default so the
                        // watchdog always gets strings.
                        val callTagId = value.callTagId ?: AppUtils.stripNoiseChars("")
                        val channelId = cnsCmd.channelId ?: AppUtils.stripNoiseChars("")
                        val callScene = value.callScene
                        // The previous watchdog is cancelled before it is replaced, so only one
                        // runs for the newest call.
                        NimBootstrap.sessionHolder?.cancel()
                        NimBootstrap.sessionHolder = CoroutineScope(Dispatchers.IO).launch(
                            block = CallLaunchWatchdog(
                                channelId,
                                callTagId,
                                callScene,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )


                        // The receiver is built from the command's uid, with 0 as the first
                        // argument.
                        val receiverUser = CallHelper.buildCallUser(0, callCmd.uid.toString())
                        // If the app must first come to the foreground, the call starts inside the
                        // move callback. The return keeps the direct start below from also
                        // running.
                        if (ForegroundKeeper.needsForegroundMove()) {
                            val builder = EventBuilder(AppUtils.stripNoiseChars("act\$ion%_ca&ll"))
                            builder.putParam(
                                CallTagParamHelper.putAndNextKey(
                                    value,
                                    builder,
                                    StringParamHelper.putAndNextKey(
                                        "nee\$d_f%ron&t",
                                        builder,
                                        AppUtils.stripNoiseChars("sub\$_ac%tio&n"),
                                        "cal\$l_t%ag_&id"
                                    ),
                                    "cal\$l_m%atc&h_i'd"
                                ),
                                callCmd.matchId
                            )
                            EventSender.send(builder, false, 3)

                            AppLogger.info(AppUtils.stripNoiseChars("Sys\$tem%Cal&lHe'lpe(r"), AppUtils.stripNoiseChars("isN\$eed%Mov&eTa'skI(nFr)ont"))
                            ForegroundKeeper.moveAppToFront(
                                cnsCmd.channelId ?: AppUtils.stripNoiseChars(""),
                                value.callTagId ?: AppUtils.stripNoiseChars("")
                            ) {
                                //移动任务到前台并启动通话
                                CallActivity.Launcher.startCall(
                                    DatingApplication.instance,
                                    false,
                                    callTarget = receiverUser,
                                    EventScene.SYSTEM_CALL.sceneCode,
                                    cnsCmd,
                                    value,

                                    isFromCallEnd = false
                                )
                            }
                            return@startSystemCall
                        }

                        //拉会
                        AppLogger.info(AppUtils.stripNoiseChars("Sys\$tem%Cal&lHe'lpe(r"), AppUtils.stripNoiseChars("res\$etM%ove&Tas'kFr(ont)Mar*k"))
                        // The background mark is cleared before a direct start, matching the log
                        // just above.
                        CallStateGuard.resetBackgroundSince()
                        // The activity start is switched from the IO coroutine to the main thread.
                        withContext(Dispatchers.Main) {
                            CallActivity.Launcher.startCall(
                                DatingApplication.instance,
                                false,
                                callTarget = receiverUser,
                                EventScene.SYSTEM_CALL.sceneCode,
                                cnsCmd,
                                value,

                                isFromCallEnd = false
                            )
                        }

                    } else {
                        //取消发起系统通话，清理状态并且取消本次拉会
                        val builder = EventBuilder(AppUtils.stripNoiseChars("act\$ion%_sy&ste'm_c(all"))
                        // The cancel event records the matchId, the command's action and the
                        // reason given by CallHelper.
                        builder.putParam(
                            StringParamHelper.putAndNextKey(
                                "can\$cel",
                                builder,
                                AppUtils.stripNoiseChars("sub\$_ac%tio&n"),
                                "cal\$l_m%atc&h_i'd"
                            ),
                            callCmd.matchId
                        )
                        builder.putParam(AppUtils.stripNoiseChars("cur\$_ac%tio&n"), callCmd.action)
                        builder.putParam(AppUtils.stripNoiseChars("rea\$son"), reason)
                        EventSender.send(builder, false, 3)

                        // The session is created lazily on first use, and the call is cancelled
                        // with the same matchId string used when starting it.
                        CallSession.lazySession.value.cancelCall(callCmd.matchId.toString(), reason)

                        val tag = AppUtils.stripNoiseChars("Sys\$tem%Cal&lHe'lpe(r")
                        // The reason is logged after the event is sent and the session cancel has
                        // been issued.
                        StringLogHelper.appendAndLog(
                            "rea\$son%:",
                            StringBuilder(),
                            reason,
                            tag
                        )
                    }
                }
            }
        }
    }
}
