/*
 * Callback that reports a feedback submission result: on success it toasts and closes the feedback
 * screen, and on failure it toasts and leaves the screen open.
 */
package app.ui4

import app.account.FeedbackActivity
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class FeedbackResultHandler(private val activity: FeedbackActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Null or non-Boolean data makes this cast throw.
        if (data as Boolean) {
            ToastUtils.showShortText(activity.getString(R.string.toast_feedback_succeed))
            activity.finish()
        } else {
            ToastUtils.showShortText(activity.getString(R.string.toast_feedback_failed))
        }
    }
}
