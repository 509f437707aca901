package logging

import app.text.AppUtils
import app.util3.AppLogger

/** The call screen's click logging. */
object LogUtils {
    /**
     * Logs the (encoded) [message] under [tag] and gives back the (encoded) [target] decoded: the
     * component the click is then sent to.
     */
    fun logAndResolve(message: String, tag: String, target: String): String {
        AppLogger.info(tag, AppUtils.stripNoiseChars(message))
        return AppUtils.stripNoiseChars(target)
    }
}
