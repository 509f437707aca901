/*
 * Runs one of several jobs chosen by testStatus, casting testFlag and testConfig to the types that
 * job expects. Status 0 detaches use cases from a camera and, once none stays attached, closes the
 * camera in the way its current state allows. Status 2 takes a chat call-state update and either
 * emits a join item or posts a marquee step, then clears the highlight when the user's own id is
 * among the targets. The other statuses hand both arguments to a single call. A wrong argument
 * type shows up as a ClassCastException only when run executes, not when the object is built.
 */
package app.dispatch2

import app.dispatch2.EvaluationCallInfo as LogTag
import app.camera2.PreviewCase
import app.camera2.UseCaseItem
import app.shared.AttachState
import androidx.core.util.Preconditions as CommonUtils
import android.text.TextUtils
import android.view.Surface
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraInternal
import app.camera.util.ResultConsumer
import app.camera2.SurfaceResult
import app.chat.JoinRoomItem
import coroutines.CoroutineLauncher
import dispatchers.DispatcherProvider as DispatcherPool
import app.coroutines.ScopeBuilder
import app.func.ResultCallback
import bus.LiveEventBus as EventCenter
import app.task3.GazeManager.ReportCoroutine
import app.telemetry.TelemetryEvent
import app.userinfo.CallState
import chat.room.ui.PublicChatFragment
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.netease.nimlib.biz.c.d.i
import com.netease.nimlib.biz.response.a_2
import com.netease.nimlib.biz.e.config.q
import com.netease.nimlib.report.LoginReportManager as n

/**
 * testStatus picks the branch in run; every value other than 0 to 5 falls into the telemetry
 * branch, so an unknown code is not ignored and fails there with a cast error.
 */
class CameraTaskRunnable(
    @JvmField val testStatus: Int,
    @JvmField val testFlag: Any?,
    @JvmField val testConfig: Any?
) : Runnable {

    override fun run() {
        when (testStatus) {
            0 -> {
                val camera = testFlag as LogTag
                val useCases = testConfig as Collection<UseCaseItem>
                val detached: MutableList<UseCaseItem> = ArrayList<UseCaseItem>()
                for (useCase in useCases) {
                    // The attach map is read again on each iteration, so removals made by earlier
                    // iterations are already visible.
                    val infoMap = camera.attachState.infoMap
                    // The key is the use case name followed by its hashCode, so a case named
                    // "Preview" with hash 1234 gives "Preview1234". Removal below builds the same
                    // key again, and entries that exist but are not attached are left in the map.
                    val key = useCase.name() + useCase.hashCode()
                    // Only use cases that are currently attached get detached
                    if (infoMap.containsKey(key) && (infoMap[key] as AttachState.Entry).attached) {
                        camera.attachState.infoMap.remove(useCase.name() + useCase.hashCode())
                        detached.add(useCase)
                    }
                }
                // When no listed use case was attached, nothing else happens: there is no log
                // line, no config update and no close.
                if (!detached.isEmpty()) {
                    camera.debugLog(
                        "Use cases [" + TextUtils.join(
                            ", ",
                            detached
                        ) + "] now DETACHED for camera",
                        null
                    )
                    // A single preview case is enough to clear the preview setting, so the loop
                    // stops at the first one found.
                    for (useCase in detached) {
                        if (useCase is PreviewCase) {
                            camera.control.previewSetting = null
                            break
                        }
                    }
                    // The surface config is recomputed after the removals and before checking
                    // whether any attached item remains.
                    camera.updateSurfaceConfig()
                    // Removing the last attached item closes the camera; otherwise the session is
                    // rebuilt for the remaining use cases.
                    if (camera.attachState.attachedItems().isEmpty()) {
                        camera.control.clearOptions()
                        camera.resetSession()
                        val control = camera.control
                        control.setActive(false)
                        // The old session has just been reset and is replaced with a fresh one
                        // before the state-driven close.
                        camera.session = CameraSession()
                        camera.debugLog("Closing camera.", null)
                        when (camera.state) {
                            LogTag.State.OPENED -> {
                                camera.setState(LogTag.State.CLOSING)
                                camera.closeDevice()
                            }
                            LogTag.State.OPENING, LogTag.State.REOPENING -> {
                                // The close finishes here only when cancelReopen reports that a
                                // pending reopen was cancelled; otherwise only the state moves to
                                // CLOSING.
                                val cancelled = camera.reopenHandler.cancelReopen()
                                camera.setState(LogTag.State.CLOSING)
                                if (cancelled) {
                                    // checkState throws IllegalStateException when the camera is
                                    // not releasable, so finishClose never runs in that case.
                                    CommonUtils.checkState(camera.isReleasable(), null)
                                    camera.finishClose()
                                }
                            }
                            LogTag.State.PENDING_OPEN -> {
                                // In PENDING_OPEN no device may exist yet, so the camera goes
                                // straight back to INITIALIZED without any close step.
                                CommonUtils.checkState(camera.device == null, null)
                                camera.setState(LogTag.State.INITIALIZED)
                            }
                            else -> {
                                camera.debugLog("close() ignored due to being in state: " + camera.state, null)
                            }
                        }
                    } else {
                        // With use cases still attached, the session config is rebuilt and the
                        // session is reset; a new session is opened only while the camera is
                        // OPENED.
                        camera.updateSessionConfig()
                        camera.resetSession()
                        if (camera.state == LogTag.State.OPENED) {
                            camera.openSession()
                        }
                    }
                }
            }
            1 -> {
                // The surface is wrapped in a SurfaceResult with code 3 and given to the consumer
                // synchronously, on the thread running this task.
                val consumer = testFlag as ResultConsumer
                val surface = testConfig as Surface
                consumer.accept(SurfaceResult(3, surface))
            }
            2 -> {
                val publicChatFragment = testFlag as PublicChatFragment
                // A null call state skips both the marquee handling and the self-target check.
                val callState = testConfig as CallState?
                val list = callState?.marqueeTexts
                // The join or marquee handling needs both a non-empty marqueeTexts and a non-empty
                // targetIds list.
                if (list != null && !list.isEmpty()) {
                    val list2 = callState?.targetIds
                    if (list2 != null && !list2.isEmpty()) {
                        if (callState != null) {
                            val sender = callState.sender
                            val userInfo = sender?.userInfo
                            userInfo?.let {
                                val viewModel = publicChatFragment.viewModel
                                // With intimacy disabled, the sender's intimacy info is cleared on
                                // the shared userInfo object itself, so whatever is emitted or
                                // shown next no longer carries it.
                                if (!viewModel.isIntimacyEnabled()) {
                                    it.intimacyRelationInfo = null
                                }
                            }
                        }
                        val mode = publicChatFragment.viewModel.modeState.value
                        // Compact mode sends a join item built from the sender; with no sender,
                        // nothing is emitted.
                        if (PublicChatFragment.isCompactMode(mode)) {
                            if (callState != null) {
                                val sender = callState.sender
                                val joinRoomItem = sender?.let { JoinRoomItem(it) }
                                if (joinRoomItem != null) {
                                    publicChatFragment.joinEvents.tryEmit(joinRoomItem)
                                }
                            }
                        } else {
                            val marqueeView: View? = publicChatFragment.marqueeView
                            // The marquee step runs later as SwitchRunnable2 status 2, with the
                            // call state first and the fragment second; when marqueeView is null,
                            // nothing is posted.
                            marqueeView?.post(SwitchRunnable2(2, callState, publicChatFragment))
                        }
                    }
                }
                // This check runs even when the marquee part was skipped because of empty texts.
                if (callState != null) {
                    val targetIds = callState.targetIds
                    if (targetIds != null) {
                        val it = targetIds.iterator()
                        while (it.hasNext()) {
                            val id = it.next()
                            val viewModel = publicChatFragment.viewModel
                            // At the first target equal to the user's own id, the highlight is
                            // cleared, bus event 4112 is posted and run returns, so any later ids
                            // are never checked.
                            if (id == viewModel.selfId.value) {
                                publicChatFragment.viewModel.highlightState.update(false)
                                EventCenter.post(4112, null)
                                return
                            }
                        }
                    }
                }
            }
            3 -> {
                val messaging = testFlag as FirebaseMessaging
                val completion = testConfig as TaskCompletionSource<*>
                // Statuses 3, 4 and 5 only pass their two cast arguments to a static method and do
                // nothing else.
                FirebaseMessaging.bs(messaging, completion)
            }
            4 -> {
                i.b5(testFlag as q, testConfig as a_2)
            }
            5 -> {
                n.a7(testFlag as n, testConfig as com.netease.nimlib.report.extension.EventExtension2)
            }
            else -> {
                // The telemetry event and callback are handed to ReportCoroutine, which is
                // launched in a new scope on the background dispatcher; run returns without
                // waiting for it.
                val telemetryEvent = testFlag as TelemetryEvent
                val callback = testConfig as ResultCallback
                CoroutineLauncher.launch(
                    ScopeBuilder.create(DispatcherPool.background),
                    null,
                    null,
                    ReportCoroutine(
                        telemetryEvent,
                        callback,
                        null
                    ) as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                    3
                )
            }
        }
    }
}
