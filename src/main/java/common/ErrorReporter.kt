package common

import android.util.Log

/** Reports an exception that a file helper caught and went on from: to the log, with its stack trace. */
object ErrorReporter {
    @JvmStatic
    fun report(e: Throwable) {
        Log.e("ErrorReporter", e.message, e)
    }
}
