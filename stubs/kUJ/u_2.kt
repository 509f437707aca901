/*
 * Stand-in for EasyPermissions' PermissionRequest in the shrunk form the app names kUJ.u_2 (no
 * served jar holds the name): the request for the permissions of a kQT.bs helper's fragment, with
 * its request code, rationale and button texts, built through the library's
 * PermissionRequest.Builder; kUJ.cx.a7 sends it. Only the touched members.
 */
package kUJ

import pub.devrel.easypermissions.PermissionRequest

class u_2(
    helper: kQT.bs,
    perms: Array<String>,
    requestCode: Int,
    rationale: String,
    positiveText: String,
    negativeText: String,
) {
    @JvmField
    val request: PermissionRequest = PermissionRequest.Builder(helper.helper.host, requestCode, *perms)
        .setRationale(rationale)
        .setPositiveButtonText(positiveText)
        .setNegativeButtonText(negativeText)
        .build()
}
