/*
 * Supplies RayNet's lazy Uploader2 holder by resolving it through appJointService.
 */
package app.rpc.request

import app.transport.Uploader2

internal object SingletonProvider : Function0<Uploader2> {
    override fun invoke(): Uploader2 = appJointService()
}
