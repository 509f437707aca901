/*
 * Receives a DetectIssueStatus and posts a CallbackRunnable carrying the stored index onto the web
 * view, so it runs on the UI thread.
 */
package chat.beltevik.videocall.internal.activity.login

import login.callback.CallbackRunnable
import app.telemetry.DetectIssueStatus

class PostToWebHandler(
    private val index: Int,
    private val imp: ComInfoJsImp
) : (DetectIssueStatus) -> Unit {
    override fun invoke(status: DetectIssueStatus) {
        imp.web.post(CallbackRunnable(index, status, imp))
    }
}
