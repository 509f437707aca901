package analytics.sender

import android.util.Log

/** The logger used while Koin holds none: each message goes to the Android log under its tag. */
class FallbackLogger : Logger {
    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
