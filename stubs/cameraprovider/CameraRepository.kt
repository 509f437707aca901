/*
 * Stand-in: the lifecycle camera repository inside CameraX's ProcessCameraProvider and its bound
 * camera, which the served CameraX keeps private. The fake video call screen inlines the provider's
 * unbind-all loop over them (lock, cameras, unbindAll, markInactive); here the provider is the one
 * camera, whose unbindAll hands on to ProcessCameraProvider.unbindAll, which also marks the owner
 * inactive.
 */
package cameraprovider

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

val ProcessCameraProvider.repository: CameraRepository get() = CameraRepository(this)

class CameraRepository(provider: ProcessCameraProvider) {
    val lock = Any()
    val cameras: Map<Any, BoundCamera> = mapOf(provider to BoundCamera(provider))

    fun markInactive(owner: LifecycleOwner?) {}
}

class BoundCamera(private val provider: ProcessCameraProvider) {
    fun unbindAll() = provider.unbindAll()

    fun lifecycleOwner(): LifecycleOwner? = null
}
