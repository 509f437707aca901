/*
 * Stand-in for EasyPermissions' entry point in the shrunk form the app names kUJ.cx (no served jar
 * holds the name): a7 asks for a kUJ.u_2 request's permissions (EasyPermissions.requestPermissions).
 * Only the touched member.
 */
package kUJ

import pub.devrel.easypermissions.EasyPermissions

object cx {
    @JvmStatic
    fun a7(request: u_2) = EasyPermissions.requestPermissions(request.request)
}
