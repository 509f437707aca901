package intercept

import android.app.Activity
import app.update2.UpdateHelper

/** Holds a launch back while a forced update is pending; the update screen then takes over. */
object LaunchGate {

    fun shouldBlock(): Boolean = UpdateHelper.UpdateLauncher.shouldLaunch()

    fun block(activity: Activity) = UpdateHelper.UpdateLauncher.launch(activity)
}
