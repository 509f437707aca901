package permission

import android.content.pm.PackageManager

/**
 * Routes a permission request's result to the screen that asked: the permissions are sorted into
 * granted and denied, and the screen is told through whichever of the listener interfaces it
 * implements. A screen implementing neither is told nothing.
 */
object PermissionHelper {

    /** Told the granted and the denied permissions of a request. */
    interface PermissionListener {
        fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>)

        fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>)
    }

    /** Told only the denied permissions of a request. */
    interface PermissionCallbacks {
        fun onPermissionDenied(requestCode: Int, perms: MutableList<String>)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Any) {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, perm ->
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
        }
        if (receiver is PermissionListener) {
            if (granted.isNotEmpty()) receiver.onPermissionsGranted(requestCode, granted)
            if (denied.isNotEmpty()) receiver.onPermissionsDenied(requestCode, denied)
        }
        if (receiver is PermissionCallbacks && denied.isNotEmpty()) {
            receiver.onPermissionDenied(requestCode, denied)
        }
    }

    @JvmStatic
    fun onResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Any) =
        onRequestPermissionsResult(requestCode, permissions, grantResults, receiver)
}
