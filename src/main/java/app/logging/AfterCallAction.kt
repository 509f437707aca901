package app.logging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mars.xlog.Log

/**
 * The activity lifecycle callbacks that the xlog set-up registers: each activity's lifecycle
 * steps are written to the log, so a log file shows which screen was on when a line was written.
 */
internal class AfterCallAction : Application.ActivityLifecycleCallbacks {

    private fun log(step: String, activity: Activity) {
        Log.i(TAG, step + " " + activity.javaClass.simpleName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log("onCreate", activity)

    override fun onActivityStarted(activity: Activity) = log("onStart", activity)

    override fun onActivityResumed(activity: Activity) = log("onResume", activity)

    override fun onActivityPaused(activity: Activity) = log("onPause", activity)

    override fun onActivityStopped(activity: Activity) = log("onStop", activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) = log("onDestroy", activity)

    private companion object {
        const val TAG = "ActivityLifecycle"
    }
}
