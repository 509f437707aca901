package app.call.control

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import app.camera.impl.CameraIdFilter
import app.camera2.CameraSelector as AppCameraSelector

/**
 * Binds [useCases] to [owner] on the camera the app's selector picks: each of its id filters
 * names a lens facing (CameraX's LENS_FACING_* numbers), which CameraX's selector requires.
 */
internal fun ProcessCameraProvider.bind(
    owner: LifecycleOwner,
    selector: AppCameraSelector,
    vararg useCases: UseCase
): Camera {
    val builder = CameraSelector.Builder()
    for (filter in selector.filters) {
        if (filter is CameraIdFilter) {
            builder.requireLensFacing(filter.cameraId)
        }
    }
    return bindToLifecycle(owner, builder.build(), *useCases)
}
