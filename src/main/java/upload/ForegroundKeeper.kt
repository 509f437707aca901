package upload

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.call.report.CallStateGuard
import chat.beltevik.videocall.DatingApplication

/**
 * Brings the app to the front before a call screen starts while it is in the background (the
 * system blocks activity starts from there). The move is needed while the call guard holds a
 * background mark; the starters clear the mark (resetMoveTaskFlag) when they launch directly.
 */
object ForegroundKeeper {

    @JvmStatic
    fun needsForegroundMove(): Boolean = CallStateGuard.backgroundSince > 0L

    /**
     * Moves the app's task to the front, clears the background mark and then runs [onFront] on
     * the main thread. [target] (the channel or peer) and [callTagId] name the call being started.
     */
    @JvmStatic
    fun moveAppToFront(target: String, callTagId: String, onFront: () -> Unit) {
        val context = DatingApplication.instance
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        manager?.appTasks?.firstOrNull()?.moveToFront()
        CallStateGuard.resetBackgroundSince()
        Handler(Looper.getMainLooper()).post { onFront() }
    }
}
