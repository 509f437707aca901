/*
 * Receives a sign-in status, posts it to EventBus, stores its numeric status in
 * ConfigState.avatarRate (0 when the status is null), and then completes the suspended caller. It
 * resumes with false when no sign-in dialog is opened; when one is opened, it hands the
 * continuation to ResumeWithTrueAction as the dialog's dismiss callback.
 */
package app.dialog

import app.avatar3.ConfigState
import app.dialog2.SignInDialog
import app.eventbus.EventBus
import app.text.AppUtils
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue
import chat.streammet.videocall.lib_commons.model.signin.SignInStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SignInStatusCallback(
    private val host: GuideDialogQueue,
    private val continuation: Continuation<Boolean>,
    private val forceShow: Boolean,
) : (SignInStatus?) -> Unit {
    override fun invoke(status: SignInStatus?) {
        // The status is posted even when it is null.
        EventBus.post(status)
        ConfigState.avatarRate = status?.status ?: 0
        // forceShow opens the dialog even when the status is null or showSignIn() returns false.
        if (status?.showSignIn() == true || forceShow) {
            val dialog = SignInDialog.Opener.show(
                host.activity,
                AppUtils.stripNoiseChars("ope\$n_a%ppl&ica'tio(n")
            )
            // A null result from show resumes the caller with false at once, the same outcome as
            // not needing sign-in.
            if (dialog != null) {
                dialog.onDismissCallback = ResumeWithTrueAction(continuation)
            } else {
                continuation.resume(false)
            }
        } else {
            continuation.resume(false)
        }
    }
}
