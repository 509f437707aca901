package app.telemetry2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import chat.beltevik.videocall.act.MainActivity
import app.match.notify.SplashActivity
import chat.beltevik.videocall.DatingApplication
import app.startup.StartupTracker

/**
 * Measures launch times and reports them to [StartupTracker].
 *
 * 1. First SplashActivity creation: time since [ActivityTracker.createdAt], kind 0, kept only up to 10 s.
 * 2. First MainActivity creation: load time, kind 1, kept only up to 20 s. Past 8 s it is counted
 *    as the splash time plus the time since the splash was created.
 *
 * Unregisters itself once MainActivity is resumed.
 */
class LaunchTimeTracker(
    val state: ActivityTracker,
    application: DatingApplication
) : Application.ActivityLifecycleCallbacks {
    val splashActivityClass: Class<*> = SplashActivity::class.java
    val homeActivityClass: Class<*> = MainActivity::class.java
    val application: Application = application

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass == splashActivityClass) {
            // Phase 1: splash creation, only the first time
            if (!state.started) {
                // resumedAt is stored before the 10 s check, so the home phase can still measure
                // from splash creation even when this splash time is dropped.
                state.resumedAt = System.currentTimeMillis()

                val coldStartMs = state.resumedAt - state.createdAt
                // Returning here leaves started false, so a later splash creation in this process
                // is measured again.
                if (coldStartMs > 10000) return

                StartupTracker.trackStartup(coldStartMs, 0)
                state.startedAt = coldStartMs
                state.started = true
            }
        } else if (activity.javaClass == homeActivityClass) {
            // Phase 2: home creation, only the first time
            if (!state.resumed) {
                val now = System.currentTimeMillis()
                var loadMs = now - state.createdAt

                // Past 8 s, count from the splash creation plus the splash time instead
                if (loadMs > 8000) {
                    loadMs = (now - state.resumedAt) + state.startedAt
                }

                // As with the splash, a dropped sample leaves resumed false, so the next home
                // creation is measured instead.
                if (loadMs > 20000) return

                StartupTracker.trackStartup(loadMs, 1)
                state.resumed = true
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // After this, the tracker gets no more callbacks, so later launches in the same process
        // are not measured.
        if (activity.javaClass == homeActivityClass) {
            // Stop listening once the home screen is shown.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
