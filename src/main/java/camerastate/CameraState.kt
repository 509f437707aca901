package camerastate

/** Which camera the call is using: the switch-camera button flips it on every tap. Calls start on the front camera. */
object CameraState {
    @JvmStatic
    var isFrontCamera: Boolean = true
}
