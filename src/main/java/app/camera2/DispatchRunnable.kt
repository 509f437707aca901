/*
 * Runs one of several unrelated callbacks picked by the integer kind, so that a single Runnable
 * type can carry two untyped arguments to whatever thread or executor runs it. The constructor
 * only stores kind, content and extra, and run() chooses a branch and casts both arguments to the
 * types that branch expects. A caller must therefore pair each kind with matching argument types,
 * or the cast throws ClassCastException. Kinds 0 to 10 each have a branch, and every other value
 * falls through to the process-state branch. The object keeps no state of its own between runs.
 */
package app.camera2

import android.os.Bundle
import android.util.Pair
import android.view.View
import adapter.CallRoomEvent
import camera.Disposer
import com.facebook.GraphRequest
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.beltevik.lib.gartatia.lifecycle.supervisor.ProcessToken
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorContext
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorImpl
import core.Json2
import app.fensatix.CrashGuard
import app.upload.ErrorLogger
import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.call.tasks.SerialExecutor
import java.util.ArrayList
import app.lifecycle2.StateListener
import app.liveroom3.LiveRoomController
import app.live.mic2.MicRegionController
import pipeline.FramePipeline
import text.StringDecoder
import app.time.Timestamp

class DispatchRunnable(
    val kind: Int,
    val content: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * Only kind 7 catches anything, so an exception from any other delegated call propagates to
     * the thread running this task.
     */
    override fun run() {
        when(kind) {
            0 -> {
                val requestResult = content as InitiateResponse
                val responseHandler = extra as Json2.ResponseHandler
                responseHandler.onResponse(requestResult)
            }
            1 -> {
                val requestResult = content as androidx.camera.view.bQ
                val responseObserver = extra as PendingListener
                val pending = requestResult.fn
                // The comparison is by identity, so fn and cY are cleared only when fn holds this
                // exact listener; a different listener stored in fn is left in place.
                if (pending != null && pending === responseObserver) {
                    requestResult.fn = null
                    requestResult.cY = null
                }
                // This step is independent of the check above: eG is disposed and cleared whenever
                // it is set, so a second run finds it null and disposes nothing.
                val ref = requestResult.eG
                if (ref != null) {
                    (ref as Disposer).dispose()
                    requestResult.eG = null
                }
            }
            2 -> {
                val requestResult = content as androidx.fragment.app.wB_2
                val onBackPressedCallback = extra as androidx.fragment.app.wB_2.cx
                // The same callback is removed from both n and aM, so neither of them keeps a
                // reference to it.
                requestResult.n.remove(onBackPressedCallback)
                requestResult.aM.remove(onBackPressedCallback)
            }
            3 -> {
                val toRun = content as Runnable
                val serialExecutor = extra as SerialExecutor
                // The finally block makes scheduleNext run even when the task throws, so one
                // failing task does not stall the executor; the exception still propagates after
                // that.
                try {
                    toRun.run()
                } finally {
                    serialExecutor.scheduleNext()
                }
            }
            4 -> {
                val controller = content as MicRegionController
                val view = extra as View
                // getLocationOnScreen fills the array as [x, y]; if micRecyclerView is null the
                // array stays {0, 0}, so topY is reported as 0.
                val micListLocation = intArrayOf(0, 0)
                val recyclerView = controller.micRecyclerView
                recyclerView?.getLocationOnScreen(micListLocation)
                val micPositionKey = StringDecoder.stripNoiseChars("mic")
                val topY = micListLocation[1]
                // This is the horizontal midpoint in the parent's coordinates: left 100 and right
                // 301 give 401 / 2 = 200, because integer division truncates.
                val centerX = (view.left + view.right) / 2
                // Posts status code 4186 with the key, topY and centerX bundled in a Triple, for
                // any EventBus subscriber to read.
                EventBus.postMessage(
                    CodedStatus(4186, Triple(micPositionKey, topY, centerX))
                )
            }
            5 -> {
                val event = content as CallRoomEvent?
                val controller = extra as LiveRoomController
                // A null event, session or roomInfo skips the append silently rather than
                // throwing.
                if (event != null) {
                    var session = controller.roomSession
                    if (session != null) {
                        var roomInfo = session.roomInfo
                        if (roomInfo != null) {
                            roomInfo.appendChatMsg(event)
                        }
                    }
                }
            }
            6 -> {
                val messagesWithMetadata = content as ArrayList<*>
                val facebookBus = extra as com.facebook.bQ
                // Each element must be an android.util.Pair whose first value is a GraphRequest.cx
                // and whose second is a dq_2; the pairs are handled in list order, and b5() is
                // called on every entry of e8 only after all of them.
                messagesWithMetadata.forEach { messageWithMetadata ->
                    val metadataPair = messageWithMetadata as Pair<*, *>
                    val callback = metadataPair.first as GraphRequest.cx
                    val likedContentData = metadataPair.second as com.facebook.dq_2
                    callback.b5(likedContentData) }
                facebookBus.e8.forEach { it.b5() }
            }
            7 -> {
                val loginHelper = content as com.facebook.login.kt
                val params = extra as Bundle
                // The call is skipped entirely while this class is in CrashGuard.ignoredClasses;
                // otherwise any Throwable from it is reported to CrashGuard instead of
                // propagating.
                if (!CrashGuard.ignoredClasses.contains(com.facebook.login.kt::class.java)) {
                    try {
                        loginHelper.n.b5(
                            params,
                            StringDecoder.stripNoiseChars("fb_\$mob%ile&_lo'gin(_he)art*bea+t")
                        )
                    } catch (throwable: Throwable) {
                        CrashGuard.reportException(com.facebook.login.kt::class.java, throwable)
                    }
                }
            }
            8 -> {
                val dispatcher = content as VideoRendererEventListener.EventDispatcher
                val drmSession = extra as Exception
                dispatcher.videoCodecError(drmSession)
            }
            9 -> {
                val stateListeners = content as List<StateListener>
                // Listeners are called in list order, and an exception from one of them stops the
                // rest.
                stateListeners.forEach { it.onTick() }
            }
            10 -> {
                val createEventDispatcher = content as FramePipeline.Dispatcher
                val referenceTimestamp = extra as Timestamp
                // Every sink receives the same Timestamp instance.
                createEventDispatcher.sinks.forEach { outputPort ->
                    outputPort.onFrame(referenceTimestamp)
                }
            }
            else -> {
                // Any kind not matched above lands here, so content must be a ProcessToken and
                // extra a SupervisorImpl.StateCallback.
                val token = content as ProcessToken
                val supervisor = extra as SupervisorImpl.StateCallback
                with(supervisor) {
                    ErrorLogger.Logger.i(
                        SupervisorImpl.TAG,
                        "onStateChanged: " + token.kind() + " " + token.isBackground() + " " + token.name()
                    )
                    with(outer) {
                        // The tracker is told about background or foreground before the config
                        // check, so it is updated even when the queue logic is disabled.
                        val tracker = SupervisorImpl.Trackers.trackerFactory.trackerFor(token)
                        if (token.isBackground()) {
                            tracker.onBackground()
                        } else {
                            tracker.onForeground()
                        }
                        // Queue maintenance runs only when config is non-null and enable is true;
                        // a null config counts as disabled and only logs an error.
                        if (SupervisorContext.config?.enable != true) {
                            ErrorLogger.Logger.e(
                                SupervisorImpl.TAG,
                                "54ef7"
                            )
                        } else {
                            // Only tokens whose kind equals this decoded string touch the
                            // background queue; other kinds reach only the tracker.
                            if (StringDecoder.stripNoiseChars("Exp\$lic%itB&ack'gro(und)Own*er") == token.kind()) {
                                if (token.isBackground()) {
                                    // Removing before adding means a token that is already queued
                                    // moves to the end instead of gaining a second entry.
                                    SupervisorImpl.backgroundQueue(outer).remove(token)
                                    SupervisorImpl.backgroundQueue(outer).add(token)
                                    ErrorLogger.Logger.i(
                                        SupervisorImpl.TAG,
                                        "BACKGROUND: [" + token.id() + "-" +
                                                token.name() + "] -> [" + queues.value.size + "]" + SupervisorImpl.describe(
                                            outer, queues.value
                                        )
                                    )
                                } else {
                                    // A token returning to the foreground is only dropped from the
                                    // queue.
                                    SupervisorImpl.backgroundQueue(outer).remove(token)
                                    ErrorLogger.Logger.i(
                                        SupervisorImpl.TAG,
                                        "FOREGROUND: [" + token.id() + "-" +
                                                token.name() + "] <- [" + queues.value.size + "]" + SupervisorImpl.describe(
                                            outer, queues.value
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
