package pushlog

import app.util3.AppLogger
import chat.beltevik.videocall.pusher.cmm_interface.IPushLog
import java.io.File

/** The pusher's log, written to the app's log ([AppLogger]). */
class PushLogger : IPushLog {
    override fun d(tag: String, text: String) = AppLogger.d(tag, text)

    override fun i(tag: String, text: String) = AppLogger.info(tag, text)

    override fun e(tag: String, text: String) = AppLogger.e(tag, text)

    /** The app's log already goes to its files; this notes where the pusher asked to save. */
    override fun saveLogToLocal(path: String) = AppLogger.info(File(path).name, path)
}
