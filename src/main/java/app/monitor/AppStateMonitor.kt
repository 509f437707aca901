package app.monitor

import android.app.ActivityManager
import android.content.pm.ActivityInfo

/**
 * The app's state as the monitors read it: its process and package, the activities it declares
 * (null when the lookup failed), and whether one of its activities is in the foreground, which
 * [ActivityStateObserver] keeps from the activity events [ActivityLifecycleTracker] dispatches to
 * [observers].
 */
object AppStateMonitor {
    var activityManager: ActivityManager? = null
    var processName: String? = null
    var packageName: String? = null
    var activityInfos: Array<ActivityInfo>? = null

    val observers = MonitorListeners()

    @Volatile
    var isForeground = false

    /** Counts the resumed activities; the app is in the foreground while one is. */
    class ActivityStateObserver : LifecycleListener {
        private var resumed = 0

        @Synchronized
        override fun onLifecycleEvent(subject: String, event: String) {
            when (event) {
                ActivityLifecycleTracker.RESUMED -> resumed++
                ActivityLifecycleTracker.PAUSED -> if (resumed > 0) resumed--
            }
            isForeground = resumed > 0
        }
    }
}
