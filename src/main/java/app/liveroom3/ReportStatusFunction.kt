/*
 * Function object that logs an info line with the isOpen flag and the code and message of the
 * ErrorInfo it is invoked with.
 */
package app.liveroom3

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger

class ReportStatusFunction(val isOpen: Boolean) : (Any?) -> Unit {
    /**
     * The argument must be an ErrorInfo; null or any other type makes the cast throw before
     * anything is logged.
     */
    override fun invoke(code: Any?) {
        AppLogger.instance.i(
            StringDecoder.decode("xhs\$-Pi%PCo&ntr'oll(er"),
            StringDecoder.decode("rep\$ort%Pip&Sta'tus( is)Ope*n=") + isOpen +
                StringDecoder.decode(" co\$de=") + (code as ErrorInfo).code +
                StringDecoder.decode(",ms\$g=") + code.message
        )
    }

}
