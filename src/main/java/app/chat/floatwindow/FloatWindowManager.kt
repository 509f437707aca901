package app.chat.floatwindow

import android.os.Handler
import android.os.Looper
import app.call2.CallController
import app.liveroom3.LiveRoomController
import app.registry.OverlayRegistry
import app.text.AppUtils
import app.util3.AppLogger
import com.beltevik.lib.appjoint.AppJoint
import handle.OverlayHandle as FloatingWindow

/**
 * State of the live room's floating (mini) window: whether it is up, whether a call hid it, the
 * room it shows and the controller that plays it. ShowFloatWindowTask and FloatCloseTask do the
 * showing and closing.
 */
object FloatWindowManager {

    @JvmField
    var floatVisible: Boolean = false

    /** Set while a call has hidden the window; ShowFloatWindowTask brings it back. */
    @JvmField
    var hiddenByCall: Boolean = false

    @JvmField
    var currentRoom: GlobalLiveParamModel? = null

    @JvmField
    var reportCallback: LiveRoomController? = null

    @JvmField
    val uiHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val appJointLazy: Lazy<CallController?> = lazy { AppJoint.b5.b5(CallController::class.java) as CallController? }

    private fun floatTag(): String = AppUtils.stripNoiseChars("tag\$_fl%oat&_pi'p")

    val isFloatVisible: Boolean
        get() = floatVisible

    @JvmStatic
    fun isFloatShowing(): Boolean = floatVisible

    @JvmStatic
    fun isShowing(): Boolean = floatVisible

    /** Closes the window for the given reason (the room's exit message) on the main thread. */
    @JvmStatic
    fun sendFloatAction(action: String) {
        AppLogger.d(floatTag(), action)
        uiHandler.post(FloatCloseTask(action, false, false))
    }

    /** Hides the window and mutes its streams while a call takes over. */
    @JvmStatic
    fun hideFloat() {
        if (!floatVisible) return
        hiddenByCall = true
        (OverlayRegistry.find(floatTag()) as? FloatingWindow)?.hide()
        reportCallback?.muteAllStreams()
    }

    /**
     * Whether the room with this live id is the one the window shows (true when the window is up,
     * or is being opened for it, and its room has that id).
     */
    @JvmStatic
    @JvmOverloads
    fun handleEnterRoom(liveId: String?, opening: Boolean = false): Boolean {
        if (liveId.isNullOrEmpty()) return false
        if (!floatVisible && !opening) return false
        return currentRoom?.roomInfo?.getLiveId() == liveId
    }

    /** Records joining or leaving the window's room; leaving forgets the room. */
    @JvmStatic
    fun joinOrLeaveRoom(message: String?, joined: Boolean) {
        AppLogger.d(floatTag(), (message ?: "") + (if (joined) " join" else " leave"))
        if (!joined) {
            currentRoom = null
        }
    }
}
