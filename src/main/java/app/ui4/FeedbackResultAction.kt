/*
 * Hides the status bar, then shows a short toast whose text, succeeded or failed, is chosen by the
 * Boolean result.
 */
package app.ui4

import app.account.FeedbackActivity
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class FeedbackResultAction(
    private val owner: FeedbackActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        owner.statusBar.dismiss()
        if (success) {
            ToastUtils.showShortText(owner.getString(R.string.toast_feedback_succeed))
        } else {
            ToastUtils.showShortText(owner.getString(R.string.toast_feedback_failed))
        }
    }
}
