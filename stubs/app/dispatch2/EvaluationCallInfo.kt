package app.dispatch2

import android.hardware.camera2.CameraDevice
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera2.UseCaseItem
import app.shared.AttachState
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for CameraX's camera2 camera implementation (its internals are no served public
 * class; the camera device can't be had here), under the name the app's merged switch classes
 * cast to (CameraTaskRunnable and MiscTaskRunnable hold it as LogTag): the members their camera
 * steps touch. Its state moves as those steps set it; no device is ever opened, so closing ends
 * at once and a release completes its completer.
 */
class EvaluationCallInfo : CameraReleaseState() {
    enum class State { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, REOPENING, RELEASING, RELEASED }

    /** The camera's control: the preview setting, the capture options and whether it is active. */
    class Control {
        @JvmField
        var previewSetting: Any? = null

        @JvmField
        val options: MutableMap<String, Any?> = LinkedHashMap()

        @JvmField
        var active = false

        fun clearOptions() {
            options.clear()
        }

        fun setActive(active: Boolean) {
            this.active = active
        }

        /** Steps holding the control in use: the attach step takes one before it is queued and gives it back when it has run. */
        @JvmField
        val useCount = AtomicInteger(0)

        fun incrementUseCount() {
            useCount.incrementAndGet()
        }

        /** Gives one use back (the attach step's finally); more gives than takes is a bug. */
        fun decrementUseCount() {
            check(useCount.decrementAndGet() >= 0) { "Decrementing use count occurs more times than incrementing" }
        }
    }

    /** Schedules a reopen after a device error; [cancelReopen] tells whether one was pending. */
    class ReopenHandler {
        @JvmField
        var pending = false

        fun cancelReopen(): Boolean {
            val wasPending = pending
            pending = false
            return wasPending
        }
    }

    @JvmField
    val attachState = AttachState()

    @JvmField
    val control = Control()

    @JvmField
    val reopenHandler = ReopenHandler()

    @JvmField
    var session = CameraSession()

    @JvmField
    var device: CameraDevice? = null

    /** The release future's completer, set once by the release resolver. */
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Void>? = null

    /** The camera's own sequential executor. */
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()

    @JvmField
    val releaseCounter = AtomicInteger(0)

    /** How many surfaces the attached use cases give the session. */
    @JvmField
    var surfaceCount = 0

    private var current = State.INITIALIZED

    val state: State
        get() = current

    fun setState(state: State) {
        debugLog("Transitioning camera internal state: $current --> $state", null)
        current = state
    }

    fun debugLog(message: String, throwable: Throwable?) {
        Log.d(TAG, message, throwable)
    }

    /** [debugLog] under the name the use-case steps log by. */
    fun log(message: String, throwable: Throwable?) = debugLog(message, throwable)

    fun updateSurfaceConfig() {
        surfaceCount = attachState.attachedItems().size
    }

    /** Configures the session with the use cases still attached. */
    fun updateSessionConfig() {
        session.useCases = attachState.attachedItems()
    }

    /** Closes the current session and starts a fresh one. */
    fun resetSession() {
        session.close()
        session = CameraSession()
    }

    /** Refreshes the session config after a use case changed, as [updateSessionConfig]. */
    fun refresh() = updateSessionConfig()

    /**
     * Attaches the use cases not attached yet (the attach step, analytics.params.DispatchTask
     * kind 1): each is marked attached in [attachState] under its name and hashCode; if any was
     * new, the control turns active, the surface and session config follow and the session is
     * rebuilt, opened at once on an OPENED camera, and a camera still INITIALIZED is opened.
     */
    fun attachUseCases(useCases: Collection<*>) {
        val added = ArrayList<UseCaseItem>()
        for (item in useCases) {
            val useCase = item as UseCaseItem
            val key = useCase.name() + useCase.hashCode()
            val entry = attachState.infoMap[key] ?: AttachState.Entry(useCase.sessionConfig)
            if (entry.attached) continue
            entry.attached = true
            attachState.infoMap[key] = entry
            added.add(useCase)
        }
        if (added.isEmpty()) return
        debugLog("Use cases [" + added.joinToString(", ") + "] now ATTACHED", null)
        control.setActive(true)
        updateSurfaceConfig()
        updateSessionConfig()
        resetSession()
        when (state) {
            State.OPENED -> openSession()
            State.INITIALIZED -> openDevice()
            else -> {}
        }
    }

    fun openSession() {
        session.open(attachState.attachedItems())
    }

    /** Closes the device; with none open, the close is finished at once. */
    fun closeDevice() {
        session.close()
        device?.close()
        device = null
        finishClose()
    }

    /**
     * Opens the camera device again. No device can be had here, so the camera goes from OPENING
     * back to PENDING_OPEN, waiting for a device, as for a camera that is not available.
     */
    fun openDevice() {
        setState(State.OPENING)
        setState(State.PENDING_OPEN)
    }

    /** The device state callback, as far as its scheduled reopen reads it: the camera it belongs to. */
    class StateCallback(@JvmField val `this$0`: EvaluationCallInfo) {
        /** A reopen scheduled after a device error (app.ui4.MultiTaskRunnable kind 1 runs it); cancelled when the camera closes first. */
        class ReopenTask(@JvmField val `this$1`: StateCallback) {
            @JvmField
            var cancelled = false
        }
    }

    fun isReleasable(): Boolean = device == null && !session.opened

    /** Ends a close: a releasing camera becomes RELEASED and completes its release, any other INITIALIZED. */
    fun finishClose() {
        device = null
        if (current == State.RELEASING) {
            setState(State.RELEASED)
            completer?.set(null)
            completer = null
        } else {
            setState(State.INITIALIZED)
        }
    }

    companion object {
        private const val TAG = "Camera2CameraImpl"
    }
}
