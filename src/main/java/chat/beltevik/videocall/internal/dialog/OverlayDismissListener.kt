/*
 * Resumes the overlay step's wait with true when the overlay dialog is dismissed, then clears the
 * queue's holder so a later overlay step can show again.
 */
package chat.beltevik.videocall.internal.dialog

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OverlayDismissListener(
    val owner: GuideDialogQueue,
    val continuation: Continuation<Boolean>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        continuation.resume(true)
        owner.overlayHolder = null
    }
}
