package app.misc

import app.util3.AppLogger
import app.util3.ToastUtils

/**
 * Handles a failed request's error code and message: the code is logged and a message, when
 * there is one, is shown to the user.
 */
object AfterCallAction {
    fun handleResult(code: String?, message: String?) {
        AppLogger.w(TAG, "request failed, code=$code")
        if (!message.isNullOrEmpty()) {
            ToastUtils.showShortText(message)
        }
    }

    private const val TAG = "RequestResult"
}
