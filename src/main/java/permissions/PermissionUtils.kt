package permissions

import android.app.Activity
import android.content.Context
import app.permission.PermissionChecker

/**
 * Permission checks over arrays of permission names, as the anchor record view builds them
 * (the record-audio permission with the storage permissions); they hand on to [PermissionChecker].
 */
object PermissionUtils {

    /** True when every permission in [permissions] is granted. */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        PermissionChecker.hasPermissions(context, *permissions)

    /**
     * Asks for [permissions] with [rationale]; the result comes back to [activity] under
     * [requestCode]. Without an activity nothing is asked.
     */
    fun requestPermissions(activity: Activity?, rationale: String?, requestCode: Int, permissions: Array<String>) {
        if (activity == null) return
        PermissionChecker.requestPermissions(activity, rationale, requestCode, *permissions)
    }
}
