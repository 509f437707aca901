package app.overlay3

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.monitor.LifecycleListener
import app.monitor.OverlayWindowMonitor
import app.reflect.FieldAccessor

/**
 * The overlay windows of this process that are kept as hidden: a window root (what the window
 * manager's root list holds, see [OverlayWindowMonitor]) whose view has overlay layout params is
 * recorded in [hiddenViews] by tasks2.RoomTask's default branch.
 */
object OverlayVisibilityChecker {

    /** Reads a window root's view: ViewRootImpl's mView field, looked up once. */
    val rootViewLookup: Lazy<FieldAccessor<View>?> = lazy {
        try {
            FieldAccessor<View>(Class.forName("android.view.ViewRootImpl"), "mView")
        } catch (e: Throwable) {
            null
        }
    }

    /** The window roots recorded as hidden overlays. */
    val hiddenViews: MutableSet<Any?> = java.util.Collections.synchronizedSet(HashSet<Any?>())

    /**
     * Whether a window with these layout params is an overlay (drawn over other apps).
     * GUESS: no file names the window types; these are the overlay window types.
     */
    @Suppress("DEPRECATION")
    fun shouldHide(layoutParams: ViewGroup.LayoutParams): Boolean {
        if (layoutParams !is WindowManager.LayoutParams) {
            return false
        }
        return when (layoutParams.type) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT -> true
            else -> false
        }
    }

    /** Drops recorded roots that the window manager no longer holds once a window is removed. */
    private val removalWatcher = LifecycleListener { _, event ->
        if (event == "removed") {
            val roots = OverlayWindowMonitor.roots
            if (roots != null) {
                hiddenViews.retainAll(roots.toSet())
            }
        }
    }

    /** Starts watching the window roots: registers the removal watcher on [OverlayWindowMonitor]. */
    fun startWatching() {
        OverlayWindowMonitor.addListener(removalWatcher)
    }
}
