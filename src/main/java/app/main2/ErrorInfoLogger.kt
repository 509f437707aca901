package app.main2

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger
import kotlin.jvm.internal.Lambda

/**
 * Logs an ErrorInfo's code and message at info level through AppLogger, with its own fixed tag and
 * prefix; a null argument throws at !!.
 */
object ErrorInfoLogger : Lambda<Unit>(1), (ErrorInfo?) -> Unit {

    override fun invoke(it: ErrorInfo?) {
        AppLogger.instance
            .info(StringDecoder.AppUtils.stripNoiseChars("Use\$rIn%foV&M"), StringDecoder.AppUtils.stripNoiseChars("inv\$ite%Tak&Mic' er(ror): c*ode+=") + it!!.code + StringDecoder.AppUtils.stripNoiseChars(",me\$ssa%ge=") + it.message)
    }
}
