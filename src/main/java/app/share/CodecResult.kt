package app.share

import android.os.Bundle
import app.util3.AppLogger
import com.facebook.FacebookException

/**
 * Receives the outcome of a Facebook share call that [FacebookActivityResultHandler] claimed:
 * cancelled, failed or done with its result bundle. Nothing else waits on the outcome, so it is
 * logged.
 */
class CodecResult {

    fun onCancel() {
        AppLogger.i(TAG, "share cancelled")
    }

    fun onError(error: FacebookException) {
        AppLogger.e(TAG, "share failed", error)
    }

    fun onSuccess(results: Bundle?) {
        AppLogger.i(TAG, "share done: " + results?.keySet())
    }

    private companion object {
        const val TAG = "FacebookShare"
    }
}
