/*
 * Runs one of several small actions chosen by an integer task type, casting the untyped target to
 * whatever class that branch expects, so a target of the wrong type fails with ClassCastException.
 * The largest branch is a call timer tick on a CallPresenter. It posts the presenter's
 * timeoutHandler again, counts answered seconds, reports call start, duration and pending state,
 * and ends the call when the waiting time runs out. It also logs the wait time once after the call
 * is answered. Across ticks, state is kept on the presenter: the answered, active and ringing
 * flags and the timeoutSeconds, waitTime and level counters.
 */
package app.call.tasks

import analytics.params.FormatHelper
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.call.pay.CallPresenter
import app.call.report.CallReporter
import app.call.report.SceneFromHelper
import app.avatar3.CallEndReason
import app.avatar3.CallScene
import app.avatar3.CallStage
import app.chat.ui.FloatLiveStreamController
import unnamed.ChatHelperUtils
import app.dialog.WebGameVideoCallController
import app.call.StreamUtils
import app.liveroom.ui.RoomChatButton
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.Transfer
import chat.streammet.videocall.lib_commons.widget.CustomProgressView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import java.io.InputStream
import live.room.ui.MusicPanel
import live.room.ui.PrivateCallController
import text.TextHelper as TraceParams
import ui.layout.CharAppender

/**
 * Runs one of several posted tasks; [taskType] selects the task and [target] is the object it works on.
 */
class CallTaskRunnable(
    val target: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> throw NullPointerException()
            1 -> {
                // The cast is unchecked against taskType, so the caller must pair each type with a
                // matching target; every branch follows this rule.
                val p = target as FloatLiveStreamController
                p.handleResume()
                return
            }
            2 -> {
                val p = target as CustomProgressView
                // Negative progress is clamped to 0 first, so the percentage step below only ever
                // sees non-negative values.
                if (p.progress < 0.0f) {
                    p.progress = 0.0f
                }
                // Values above 1 are treated as percentages.
                if (p.progress > 1.0f) {
                    p.progress = p.progress / 100
                }
                // Only the fraction is capped, not progress itself. For example, progress 45
                // becomes 0.45 and shows "45%", while progress 250 becomes 2.5, its fraction is
                // capped at 1.0, and it shows "100%".
                p.progressFraction = p.progress
                if (p.progressFraction > 1.0f) {
                    p.progressFraction = 1.0f
                }
                val sb = StringBuilder()
                // toInt truncates, so a fraction of 0.456 gives 45, not 46.
                val it = (p.progressFraction * 100).toInt()
                val text = CharAppender.appendWithChar(sb, it, '%')
                p.text = text
                p.textPaint!!.measureText(text)
                val fontMetrics = p.fontMetrics
                if (fontMetrics != null) {
                    // Places the text baseline so the glyphs are centred on centerY. With ascent
                    // -30 and descent 10, (10 - (-30)) / 2 - 10 = 10, so textY = centerY + 10.
                    p.textY = ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent + p.centerY
                }
                // Requests a redraw so the new text and baseline take effect.
                p.invalidate()
                return
            }
            3 -> {
                val p = target as RoomChatButton
                AppLogger.info(StringDecoder.decode("Roo\$mCh%atB&tnC'ont(rol)ler"), StringDecoder.decode("dq-\$fan%s o&nRo'omC(hat)Cli*cke+d"))
                p.showInputDialog()
                return
            }
            4 -> {
                val p = target as MusicPanel
                // The tag is set only when an item is playing and tvPlay exists; otherwise the
                // branch changes nothing.
                if (p.adapter.playingItem != null) {
                    val b = p.tvPlay
                    if (b != null) {
                        b.setTag(StringDecoder.decode("rep\$lay"))
                    }
                }
                return
            }
            5 -> {
                // Call timer tick: reschedules itself every second once answered, every 200 ms while waiting.
                val p = target as CallPresenter
                // The next tick is posted before any of the work below, so it is scheduled
                // whatever that work does.
                val timeOut: Long = if (p.answered) 1000L else 200L
                p.handler.postDelayed(p.timeoutHandler, timeOut)
                if (p.answered) {
                    val seconds = p.timeoutSeconds
                    val active = p.active
                    // The else branch runs when active is false or seconds is 0, as on the first
                    // answered tick. It marks the call as begun and reports it. After that, a
                    // duration report goes out at each full minute, such as at seconds 60 and 120.
                    if (active.get() && seconds != 0) {
                        if (seconds % 60 == 0) {
                            val tagId = p.extraInfo.callTagId
                            CallReporter.reporter.reportDuration(seconds, p.chatId, p.peerUid, tagId ?: StringDecoder.decode(""))
                        }
                    } else {
                        active.set(true)
                        val reporter = CallReporter.reporter
                        val chatId = p.chatId
                        val peerUid = p.peerUid
                        val tagId = p.extraInfo.callTagId
                        val tagIdStr = tagId ?: StringDecoder.decode("")
                        val startTimes = CallReporter.startTimes
                        // The start time is stored in whole epoch seconds, keyed by chatId.
                        startTimes.put(chatId, System.currentTimeMillis() / 1000)
                        reporter.reportStage(chatId, CallStage.Begin, 0, peerUid, tagIdStr)
                        val event = EventLogger(StringDecoder.decode("cal\$l_b%egi&n"))
                        FormatHelper.putTwoTranslated("cha\$nne%lId", event, chatId, "cal\$l_t%ag_&id", tagIdStr)
                        EventSender.send(event, false, 3)
                        // For scene tracking, the CallBack scene uses its own scene name and every
                        // other scene uses one fixed label.
                        if (p.extraInfo.callScene == CallScene.CallBack) {
                            val sceneName = p.extraInfo.callScene.sceneName()
                            SceneFromHelper.updateFrom(null, sceneName, 1)
                        } else {
                            val lingStr = StringDecoder.decode("cal\$lin%g")
                            SceneFromHelper.updateFrom(null, lingStr, 1)
                        }
                    }
                    // The counter is incremented after the checks above, so those checks saw the
                    // value from before this tick, while observers of statusLiveData receive the
                    // new count. Because the count passes 30 only once, the event at 30 is sent a
                    // single time.
                    p.timeoutSeconds = p.timeoutSeconds + 1
                    p.statusLiveData.setValue(p.timeoutSeconds)
                    if (p.timeoutSeconds == 30) {
                        val event2 = EventLogger(StringDecoder.decode("mb_\$cal%l_t&ime'_su(ffi)cie*nt"))
                        EventSender.send(event2, false, 2)
                    }
                } else {
                    val waitTime = p.waitTime
                    // Pending is reported only while waitTime is exactly 0, which is the first
                    // waiting tick.
                    if (waitTime == 0.0f) {
                        val tagId = p.extraInfo.callTagId
                        CallReporter.reporter.reportPending(p.chatId, p.peerUid, tagId ?: StringDecoder.decode(""))
                    }
                    p.extraInfo.callScene
                    val incoming = p.incoming
                    // waitTime grows by 0.2 on each 200 ms tick, so it counts seconds. Incoming
                    // calls end once it reaches 40 (after 200 ticks) and outgoing calls once it
                    // reaches 50.
                    val threshold = if (incoming) 40 else 50
                    if (incoming) {
                        if (waitTime >= threshold) {
                            AppLogger.info("b5", StringDecoder.decode("inc\$omi%ng &tim'e o(ut"))
                            p.finishCall(CallEndReason.IncomingTimeout, null)
                        }
                    } else if (waitTime >= threshold) {
                        val scene3 = p.extraInfo.callScene
                        val callBack = CallScene.CallBack.sceneName()
                        // The extra callback timeout event is sent only when the scene name equals
                        // that of CallBack.
                        if (scene3.sceneName() == callBack) {
                            val event3 = EventLogger(StringDecoder.decode("cal\$l_b%ack&_ti'me_(out"))
                            event3.putParam(StringDecoder.decode("cha\$t_i%d"), p.chatId)
                            event3.putParam(StringDecoder.decode("tar\$get%_ui&d"), p.peerUid)
                            event3.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), p.extraInfo.callTagId)
                            EventSender.send(event3, false, 3)
                        }
                        AppLogger.info("b5", StringDecoder.decode("out\$goi%ng &tim'e o(ut"))
                        p.finishCall(CallEndReason.OutGoingTimeout, null)
                    }
                    // While waiting, timeOut is 200, so the step is 0.2.
                    val step = timeOut / 1000.0f
                    p.waitTime += step
                    // level is advanced only for outgoing calls outside a single room. It is
                    // checked before it grows, so a call that is not a system call ends with
                    // JoinChannelTimeOut on the tick that finds it at 30 or more.
                    if (!p.singleRoom && !p.incoming) {
                        if (!p.isSystemCall() && p.level >= 30) {
                            p.finishCall(CallEndReason.JoinChannelTimeOut, null)
                        }
                        p.level += step
                    }
                }
                val ringing = p.ringing
                // The ringing flag is set right after this check, so the wait-time event goes out
                // at most once per presenter after the call is answered.
                if (!ringing.get() && p.answered) {
                    // When waitTime is at most 1 second, it is recomputed from the first positive
                    // start time, checking PrivateCallController first. For example, now minus a
                    // ring start 3500 ms earlier gives 3.5. If neither start time is positive, the
                    // counted value stays.
                    if (p.waitTime <= 1.0f) {
                        val ringTime = if (PrivateCallController.ringStartTime > 0) PrivateCallController.ringStartTime else if (WebGameVideoCallController.callStartTime > 0) WebGameVideoCallController.callStartTime else null
                        if (ringTime != null) {
                            p.waitTime = (System.currentTimeMillis() - ringTime) / 1000.0f
                        }
                    }
                    val durationSeconds = ChatHelperUtils.roundFloatToInt(p.waitTime)
                    AppLogger.info("b5", StringDecoder.decode("dq-\$cal%l w&ait'1=") + p.waitTime + StringDecoder.decode(",wa\$it2%=") + durationSeconds)
                    ringing.set(true)
                    val event4 = EventLogger(StringDecoder.decode("cal\$l_w%ait&_ti'me"))
                    event4.putParam(TraceParams.putIntAndEncode(durationSeconds, event4, StringDecoder.decode("dur\$ati%on"), "wai\$t_s%eco&nd"), p.waitTime.toString())
                    // A null callTagId becomes the text "null" here, because toString is applied
                    // to a nullable value.
                    event4.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), p.extraInfo.callTagId.toString())
                    event4.putParam(StringDecoder.decode("cha\$t_i%d"), p.chatId)
                    event4.putParam(StringDecoder.decode("sce\$ne"), p.extraInfo.callScene.toString())
                    val anchorKey = StringDecoder.decode("anc\$hor%_id")
                    val transfer: Transfer? = p.extraInfo.transfer
                    val anchor = transfer?.anchorId
                    // The anchor is null whenever transfer is null, and it is then sent as "null".
                    event4.putParam(anchorKey, anchor.toString())
                    event4.putParam(StringDecoder.decode("tar\$get%_ui&d"), p.peerUid)
                    event4.putParam(StringDecoder.decode("is_\$inc%omi&ng"), p.incoming.toString())
                    EventSender.send(event4, false, 3)
                }
                return
            }
            6 -> {
                val p = target as InputStream
                // The stream is closed through StreamUtils rather than by calling close directly.
                StreamUtils.closeQuietly(p)
                return
            }
            else -> {
                // Every other taskType, including negative ones, lands here.
                // The served transport runtime keeps this step (the scheduling runnable) as its private lambda (n in the shrunk build).
                WorkInitializer::class.java.getDeclaredMethod("lambda\$ensureContextsScheduled\$1").also { it.isAccessible = true }.invoke(target as WorkInitializer)
                return
            }
        }
    }
}
