package app.call.control

/**
 * Takes the camera provider from the fragment's finished future (the listener createHooks adds);
 * from then on bindCameraPreview can bind the preview. index is the caller's task number.
 */
class CameraProviderReadyTask(private val fragment: FakeVideoCallFragment, val index: Int) : Runnable {
    override fun run() {
        fragment.cameraProvider = fragment.cameraProviderFuture?.get()
    }
}
