package logging

import app.util3.AppLogger
import strings.StringCodec

/** The websocket client's log: each line under the client's own tag, the one its failure log uses. */
object WsLogger {
    private val tag: String
        get() = StringCodec.decode("WSL\$og")

    @JvmStatic
    fun d(msg: String?) = AppLogger.d(tag, msg)

    @JvmStatic
    fun w(msg: String?) = AppLogger.w(tag, msg)

    @JvmStatic
    fun e(msg: String) = AppLogger.e(tag, msg)
}
