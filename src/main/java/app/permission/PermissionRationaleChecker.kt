package app.permission

import android.app.Activity
import androidx.core.app.ActivityCompat

/** The runtime permission request under the name the video upload controller calls it by. */
object PermissionRationaleChecker {
    /** Asks for [permissions]; the answer comes to [activity]'s onRequestPermissionsResult with [requestCode]. */
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
