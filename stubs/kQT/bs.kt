/*
 * Stand-in for EasyPermissions' PermissionHelper in the shrunk form the app names kQT.bs (the
 * helper built for a fragment; no served jar holds the name): n() is the helper's context. The
 * private room's more-tools menu builds one to ask for camera and audio through kUJ.u_2/kUJ.cx.
 * Only the touched members.
 */
package kQT

import android.content.Context
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.helper.PermissionHelper

class bs(fragment: Fragment) {
    /** The library's helper for the fragment. */
    @JvmField
    val helper: PermissionHelper<Fragment> = PermissionHelper.newInstance(fragment)

    /** The helper's context (PermissionHelper.getContext). */
    fun n(): Context = helper.context
}
