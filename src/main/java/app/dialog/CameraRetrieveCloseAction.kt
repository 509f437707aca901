package app.dialog

import chat.beltevik.videocall.internal.dialog.GuideDialogQueue
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Close and cancel of the camera-permission retrieve dialog: the queue's stored permission
 * continuation is dropped and the waiting step resumes with true (a dialog was shown), only while
 * it is still active, so a second close does nothing.
 */
class CameraRetrieveCloseAction(
    private val host: GuideDialogQueue,
    private val continuation: CancellableContinuation<Boolean>,
) : () -> Unit {
    override fun invoke() {
        host.permissionContinuation = null
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
