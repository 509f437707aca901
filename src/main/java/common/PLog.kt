package common

import android.util.Log

/** Logcat logging for the notification handlers: tag first, then the message. */
object PLog {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
