package app.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permissions: checks, requests (with the rationale shown first when the system asks for
 * one) and the sorting of a request's result into the granted and the denied permissions for the
 * screen's callbacks.
 */
object PermissionChecker {

    /** Told which permissions of a request were granted and which denied. */
    interface Callback {
        /** Screens that act only on denials leave this as it is. */
        fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) = Unit

        fun onPermissionsDenied(requestCode: Int, perms: List<String>)
    }

    /** The same, for screens whose lists may hold nulls. */
    interface PermissionCallbacks {
        fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String?>)

        fun onPermissionsDenied(requestCode: Int, perms: List<String?>)
    }

    /** Told whether the user accepted the rationale shown before a request. */
    interface RationaleCallback {
        fun onRationaleAccepted(requestCode: Int)

        fun onRationaleDenied(requestCode: Int)
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { hasPermission(context, it) }

    /** [hasPermissions] under the name the call screen calls. */
    @JvmStatic
    fun check(context: Context, vararg permissions: String): Boolean = hasPermissions(context, *permissions)

    /**
     * Whether all the permissions are granted ([hasPermissions]), under the name the video call's
     * camera-open step asks before it reports a missing camera (GUESS: a check, as its false result
     * leads to the report).
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<out String>): Boolean = hasPermissions(activity, *permissions)

    /** Whether at least one of the permissions is granted. */
    @JvmStatic
    fun isAnyGranted(context: Context, vararg permissions: String): Boolean =
        permissions.any { hasPermission(context, it) }

    /**
     * Requests the permissions not yet granted; when the system wants a rationale for any of them,
     * rationale is shown first and the request follows its OK.
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, rationale: String?, requestCode: Int, vararg permissions: String) {
        val missing = permissions.filterNot { hasPermission(activity, it) }.toTypedArray()
        if (missing.isEmpty()) return
        val needsRationale = missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (needsRationale && !rationale.isNullOrEmpty() && !activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ActivityCompat.requestPermissions(activity, missing, requestCode)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, missing, requestCode)
        }
    }

    /** [requestPermissions] under the name the call screen calls. */
    @JvmStatic
    fun request(activity: Activity, rationale: String?, requestCode: Int, vararg permissions: String) =
        requestPermissions(activity, rationale, requestCode, *permissions)

    @JvmStatic
    fun requestPermission(activity: Activity, rationale: String?, requestCode: Int, permission: String) =
        requestPermissions(activity, rationale, requestCode, permission)

    @JvmStatic
    fun requestPermission(fragment: Fragment, rationale: String?, requestCode: Int, permission: String) =
        requestPermissions(fragment.requireActivity(), rationale, requestCode, permission)

    /** Sorts a request's result and tells receiver the granted and the denied permissions. */
    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Callback) {
        val (granted, denied) = split(permissions, grantResults)
        if (granted.isNotEmpty()) receiver.onPermissionsGranted(requestCode, ArrayList(granted))
        if (denied.isNotEmpty()) receiver.onPermissionsDenied(requestCode, denied)
    }

    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: PermissionCallbacks) {
        val (granted, denied) = split(permissions, grantResults)
        if (granted.isNotEmpty()) receiver.onPermissionsGranted(requestCode, ArrayList<String?>(granted))
        if (denied.isNotEmpty()) receiver.onPermissionsDenied(requestCode, denied)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Callback) =
        handleResult(requestCode, permissions, grantResults, receiver)

    /** Sorts a request's result for receiver when it is a [Callback]; any other receiver is told nothing. */
    @JvmStatic
    fun dispatchResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Any) {
        if (receiver is Callback) handleResult(requestCode, permissions, grantResults, receiver)
    }

    private fun split(permissions: Array<out String>, grantResults: IntArray): Pair<List<String>, List<String>> {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, perm ->
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
        }
        return granted to denied
    }
}
