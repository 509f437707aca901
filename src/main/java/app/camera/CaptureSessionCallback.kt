package app.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import app.text.StringDecoder
import app.util3.AppLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the suspended preview start with the configured capture session, or with an error when
 * the session cannot be configured. The failed device is closed and cleared from the thread.
 */
class CaptureSessionCallback(
    private val device: CameraDevice,
    private val cont: Continuation<CameraCaptureSession>,
    private val previewThread: CameraPreviewThread
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        cont.resume(session)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        val message = StringDecoder.decode("cam\$era%Id=") + device.id
        AppLogger.e(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), message)
        if (previewThread.cameraDevice === device) {
            previewThread.cameraDevice = null
        }
        device.close()
        cont.resumeWithException(RuntimeException(message))
    }
}
