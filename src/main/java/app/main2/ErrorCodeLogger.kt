package app.main2

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger
import kotlin.jvm.internal.Lambda

/**
 * Logs an ErrorInfo's code and message at info level through AppLogger under a fixed tag; a null
 * argument throws at the !! dereference.
 */
object ErrorCodeLogger : Lambda<Unit>(1), (ErrorInfo?) -> Unit {

    override fun invoke(it: ErrorInfo?) {
        AppLogger.instance
            .info(StringDecoder.AppUtils.stripNoiseChars("Vip\$Pro%mot&ion'Vie(wMo)del"), StringDecoder.AppUtils.stripNoiseChars("cod\$e=") + it!!.code + StringDecoder.AppUtils.stripNoiseChars(",me\$ssa%ge=") + it.message)
    }
}
