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

    /**
     * Logs the (encoded) [prefix] followed by [value] under [tag] through [logger]; [builder]
     * takes the line.
     */
    @JvmStatic
    fun logBoolean(prefix: String, builder: StringBuilder, value: Boolean, logger: AppLogger, tag: String) {
        builder.append(AppUtils.stripNoiseChars(prefix)).append(value)
        logger.info(tag, builder.toString())
    }
}
