package app.call.report

import android.content.Intent
import app.context2.MainApplication
import app.text.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger
import chat.room.state.ActivityGate
import kotlinx.coroutines.delay
import upload.ServerTimeSync

/**
 * App-wide guard state around calls: whether the app is in front, whether a 1v1 call holds the
 * media (live rooms then leave the engine alone), the call page flags, the scene the app is in,
 * the last IM login status and the server clock offset (read from ServerTimeSync).
 */
object CallStateGuard {

    enum class GuardState { Front, Background }

    const val IDLE_SCENE = 0

    /** The scene of the update dialog. */
    const val UPDATE_SCENE = 1

    /** The scene of a live push room session. */
    const val SESSION_SCENE = 2

    val idleScene: Int
        get() = IDLE_SCENE

    val sessionState: Int
        get() = SESSION_SCENE

    val instance: CallStateGuard
        get() = this

    /** Whether the app is in front. */
    var state: GuardState = GuardState.Background

    /** The scene entered last. */
    var scene: Int = IDLE_SCENE

    /** Value of the last IM login status code. */
    @JvmField
    var lastStatus: Int = 0

    /** Cleared by every touch and by update; set again when the app comes to front or goes back. */
    var idle: Boolean = true

    var active: Boolean = false

    /** Set once the offline report is under way; the guard then stays up. */
    var guardActive: Boolean = false

    /** Set when the activity gate allowed the first enter. */
    @JvmField
    var attached: Boolean = false

    @JvmField
    val gateLazy: Lazy<ActivityGate> = lazy(CallServiceProvider)

    /** Set when the user hangs up while a call is active; cleared when the next call page opens. */
    var isHungUp: Boolean = false

    var callPageShown: Boolean = false

    /** Call id of the private room in use; empty when none. */
    var roomCallId: String = ""

    /** Class name of the private room activity. */
    var activityName: String = ""

    /** Class name of the call activity. */
    var activityClassName: String = ""

    /** The private room activity's name, looked up in the activity stack. */
    val tag: String
        get() = activityName

    /** Time the app went to the background, 0 while in front or after the mark was reset. */
    var backgroundSince: Long = 0L

    /** Time of the last mic list refresh. */
    var micUpdatedAt: Long = 0L

    /** Milliseconds to add to the local clock to get server time. */
    val timeOffset: Long
        get() = ServerTimeSync.timeOffset

    @JvmStatic
    val serverTimeOffset: Long
        get() = ServerTimeSync.timeOffset

    val serverTimeMillis: Long
        get() = ServerTimeSync.timeOffset

    val adjustedServerTime: Long
        get() = ServerTimeSync.timeOffset

    val startMillis: Long
        get() = ServerTimeSync.timeOffset

    /** The offset under the name the call message handler's fix_time param reads it by. */
    val calibration: Long
        get() = ServerTimeSync.timeOffset

    @JvmStatic
    fun getGuardValue(): Long = ServerTimeSync.timeOffset

    /** A 1v1 call (video or private) holds the media. */
    @JvmStatic
    fun isInCall(): Boolean = CallStateManager.InstanceHolder.getInstance().isInCall()

    @get:JvmName("inCallNow")
    val isInCall: Boolean
        get() = isInCall()

    @JvmStatic
    fun isCallActive(): Boolean = isInCall()

    @get:JvmName("callActiveNow")
    val isCallActive: Boolean
        get() = isInCall()

    @JvmStatic
    fun isCalling(): Boolean = isInCall()

    @JvmStatic
    fun isCallBlocked(): Boolean = isInCall()

    @JvmStatic
    fun isGuarded(): Boolean = isInCall()

    @JvmStatic
    fun isActive(): Boolean = isInCall()

    @JvmStatic
    fun setCallReleased() {
        isHungUp = false
    }

    /** Reads the app's front state again; going back marks the time, coming to front clears idle. */
    @JvmStatic
    fun reset() {
        val front = ActivityStack.inForeground
        state = if (front) GuardState.Front else GuardState.Background
        backgroundSince = if (front) 0L else System.currentTimeMillis()
        idle = true
    }

    @JvmStatic
    fun update(active: Boolean, idle: Boolean) {
        this.active = active
        this.idle = idle
        state = if (ActivityStack.inForeground) GuardState.Front else GuardState.Background
    }

    /** Enters the front or back state; force also restarts the idle flag. */
    @JvmStatic
    fun enter(front: Boolean, force: Boolean) {
        val newState = if (front) GuardState.Front else GuardState.Background
        if (state != newState || force) {
            AppLogger.info(AppUtils.stripNoiseChars("Hea\$rtb%eat&Hel'per"), "enter $newState")
            idle = true
        }
        state = newState
    }

    @JvmStatic
    fun enter(scene: Int) {
        updateScene(scene)
    }

    @JvmStatic
    fun updateScene(scene: Int) {
        this.scene = scene
    }

    /** Enters scene unless it is the current one. */
    @JvmStatic
    fun check(scene: Int) {
        if (this.scene != scene) {
            updateScene(scene)
        }
    }

    /** Suspends until guard's activity gate is ready. */
    @JvmStatic
    suspend fun check(guard: CallStateGuard) {
        guard.awaitReady()
    }

    /** Suspends until the activity gate is ready, looking every 100 ms. */
    suspend fun awaitReady() {
        while (!gateLazy.value.isReady()) {
            delay(100L)
        }
    }

    @JvmStatic
    fun resetBackgroundSince() {
        backgroundSince = 0L
    }

    @JvmStatic
    fun resetMoveTaskFlag() {
        resetBackgroundSince()
    }

    @JvmStatic
    fun markMicUpdate(guard: CallStateGuard) {
        guard.micUpdatedAt = System.currentTimeMillis()
    }

    /** Brings the app's task to the front with its launch activity, for the given launch type. */
    @JvmStatic
    fun handleLaunch(type: String?) {
        val context = MainApplication.context ?: MainApplication.application ?: return
        AppLogger.info(AppUtils.stripNoiseChars("Nim\$Ent%ran&ce"), "launch $type")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(intent)
    }
}
