/*
 * Callback that takes an ErrorInfo and writes its code and message, joined by a hyphen, as one
 * debug log entry.
 */
package app.lorderio

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger

object LiveProfileCardLogger :
    (ErrorInfo) -> Unit
{
    override fun invoke(p1: ErrorInfo) {
        AppLogger.instance.d(
            StringDecoder.decode("Fan\$sCl%ubI&ntr'oVi(ewM)ode*l"),
            StringDecoder.decode("liv\$ePr%ofi&leC'ard( ") + p1.code + '-' + p1.message
        )
    }
}
