/*
 * Turns the activity lifecycle callbacks into string events on AppStateMonitor's shared listeners.
 * Any listener added there, such as the foreground counter, hears each step without registering
 * its own callbacks.
 */
package app.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells [AppStateMonitor.observers] of each activity's lifecycle step, by the activity's class name. */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = tell(activity, CREATED)

    override fun onActivityStarted(activity: Activity) = tell(activity, STARTED)

    override fun onActivityResumed(activity: Activity) = tell(activity, RESUMED)

    override fun onActivityPaused(activity: Activity) = tell(activity, PAUSED)

    override fun onActivityStopped(activity: Activity) = tell(activity, STOPPED)

    /**
     * Saving state sends nothing, so listeners never see it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) = tell(activity, DESTROYED)

    private fun tell(activity: Activity, event: String) = AppStateMonitor.observers.dispatch(activity.javaClass.name, event)

    /**
     * Listeners match events by these strings; the foreground counter reacts only to RESUMED and
     * PAUSED.
     */
    companion object {
        const val CREATED = "created"
        const val STARTED = "started"
        const val RESUMED = "resumed"
        const val PAUSED = "paused"
        const val STOPPED = "stopped"
        const val DESTROYED = "destroyed"
    }
}
