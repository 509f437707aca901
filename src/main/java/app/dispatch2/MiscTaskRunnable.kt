/*
 * Dispatches several unrelated jobs on testStatus, casting both arguments to the types each job
 * needs. Status 0 releases a camera: it creates or reuses one release future, drives the camera
 * toward RELEASING from whatever state it is in, and ties the caller's completer to that future.
 * Status 2 recycles a sound pool once none of its sounds is active. Statuses 3 and 4 make
 * analytics and purchase calls guarded by CrashGuard, and the remaining statuses hand their
 * arguments to a callback or a library listener.
 */
package app.dispatch2

import app.dispatch2.EvaluationCallInfo as LogTag
import app.action.DispatchHandler
import androidx.core.util.Preconditions as CommonUtils
import android.content.Context
import android.media.SoundPool
import androidx.camera.core.impl.CameraInternal
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.analytics.EventTracker
import app.billing.Billing
import app.analytics3.PurchaseLogger
import app.fensatix.CrashGuard
import kotlinx.coroutines.channels.ProducerScope as UpdateChannel
import kotlinx.coroutines.channels.trySendBlocking
import app.func.ResultCallback
import app.futures.FutureUtils
import app.text.StringDecoder
import app.userdata.EventPayload
import app.util2.AppUtils
import app.util3.AppLogger
import app.util3.SoundPoolManager
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.ConfigUpdate

class MiscTaskRunnable(
    @JvmField val testStatus: Int,
    @JvmField val testFlag: Any?,
    @JvmField val testConfig: Any?
) : Runnable {

    override fun run() {
        when (testStatus) {
            0 -> {
                val camera = testFlag as LogTag
                val completer = testConfig as CallbackToFutureAdapter.Completer<Void>
                // The release future is created only once; later release requests reuse it, so
                // every caller completes together. A camera that is already RELEASED gets a future
                // that is already complete.
                if (camera.releaseFuture == null) {
                    if (camera.state != LogTag.State.RELEASED) {
                        camera.releaseFuture = CallbackToFutureAdapter.getFuture(DispatchHandler(camera, 1)) as ListenableFuture<Void>
                    } else {
                        camera.releaseFuture = FutureUtils.immediateFuture(null)
                    }
                }
                // The future is read before the state switch, so the completer follows the same
                // future whichever branch runs.
                val future: ListenableFuture<Void>? = camera.releaseFuture
                when (camera.state) {
                    // These states have no device, so the release is finished right away once the
                    // releasable check passes.
                    LogTag.State.INITIALIZED, LogTag.State.PENDING_OPEN -> {
                        CommonUtils.checkState(camera.device == null, null)
                        camera.setState(LogTag.State.RELEASING)
                        CommonUtils.checkState(camera.isReleasable(), null)
                        camera.finishClose()
                    }
                    LogTag.State.CLOSING, LogTag.State.OPENING, LogTag.State.REOPENING, LogTag.State.RELEASING -> {
                        // As in the close path, finishClose runs here only if a pending reopen was
                        // cancelled; otherwise only the state changes.
                        val cancelled = camera.reopenHandler.cancelReopen()
                        camera.setState(LogTag.State.RELEASING)
                        if (cancelled) {
                            CommonUtils.checkState(camera.isReleasable(), null)
                            camera.finishClose()
                        }
                    }
                    // An open device is closed first; finishClose is not called in this branch.
                    LogTag.State.OPENED -> {
                        camera.setState(LogTag.State.RELEASING)
                        camera.closeDevice()
                    }
                    else -> {
                        camera.debugLog("release() ignored due to being in state: " + camera.state, null)
                    }
                }
                // The caller's completer is completed from the shared release future on the
                // default executor.
                FutureUtils.propagate(true, future, completer, AppUtils.defaultExecutor())
            }
            1 -> {
                // A null callback makes this status a no-op, and a null error is passed through
                // unchanged.
                val callback = testFlag as ResultCallback?
                val error = testConfig as Exception?
                callback?.invoke(error)
            }
            2 -> {
                val idle: Boolean
                val manager = testFlag as SoundPoolManager
                val pool = testConfig as SoundPool
                // Pools that are not tracked in poolUsage are left untouched.
                if (manager.poolUsage.containsKey(pool)) {
                    // A pool is idle when none of its sounds is still active
                    idle = manager.sounds.values.none {
                        it.pool == pool && SoundPoolManager.isActive(
                            it
                        )
                    }
                    val tag = StringDecoder.decode("Sou\$ndP%ool&Man'age(r")
                    val message = StringDecoder.decode("isP\$ool%Idl&e p'ool(=") + pool.hashCode() + StringDecoder.decode(", i\$dle%=") + idle
                    AppLogger.trace(tag, message)
                    if (idle) {
                        AppLogger.d(
                            StringDecoder.decode("Sou\$ndP%ool&Man'age(r"),
                            StringDecoder.decode("cre\$ate%New&Poo'l S(oun)dPo*ol +poo,l=") + pool.hashCode() + StringDecoder.decode(
                                " re\$cyc%leP&ool"
                            )
                        )
                        // A pool is recycled only after the idle check above, so a pool with an
                        // active sound is kept.
                        manager.recyclePool(pool)
                    }
                }
            }
            3 -> {
                val event = testFlag as String
                val payload = testConfig as EventPayload
                // When CrashGuard has blocked EventTracker the event is dropped; otherwise any
                // Throwable from track is reported to CrashGuard instead of reaching the thread
                // running this task.
                if (!CrashGuard.blockedClasses.contains(EventTracker::class.java)) {
                    try {
                        EventTracker.instance.track(event, payload)
                    } catch (e: Throwable) {
                        CrashGuard.report(EventTracker::class.java, e)
                    }
                }
            }
            4 -> {
                val listener = testFlag as Billing.Listener
                val context = testConfig as Context
                if (!CrashGuard.blockedClasses.contains(PurchaseLogger::class.java)) {
                    try {
                        // Purchases are queried for the package of the given context, under the
                        // same CrashGuard block check and reporting as status 3.
                        PurchaseLogger.instance.queryPurchases(
                            listener,
                            context.packageName
                        )
                    } catch (throwable: Throwable) {
                        CrashGuard.report(PurchaseLogger::class.java, throwable)
                    }
                }
            }
            5 -> {
                // ExoPlayer hands the decoder counters to its video listener, through the public
                // entry (the private lambda's name doesn't show enabled or disabled: enabled taken).
                (testFlag as VideoRendererEventListener.EventDispatcher).enabled(
                    testConfig as DecoderCounters
                )
            }
            else -> {
                // Remote Config's update hand-off into the configUpdates flow, through the channel's
                // public trySendBlocking (the step's body is the library's private lambda).
                (testFlag as UpdateChannel<ConfigUpdate>).trySendBlocking(testConfig as ConfigUpdate)
            }
        }
    }
}
