package network

import app.network.Result2
import app.util3.ToastUtils

/**
 * Shows a failed request's error message as a short toast; a success, or a failure without a
 * message, shows nothing.
 */
fun Result2<*>.showErrorIfNeeded() {
    if (this is Result2.Failure) {
        val message = exception.message
        if (!message.isNullOrBlank()) {
            ToastUtils.showShortText(message)
        }
    }
}
