/*
 * Runs when the awaiting request coroutine is cancelled: it logs a warning under the shared tag,
 * then cancels the network call job it was given.
 */
package app.live4

import app.filter3.AppLog
import app.text.StringDecoder
import kotlinx.coroutines.Job

class SwitchCancelHandler(val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.warn((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Swi\$tch%Liv&eTo'olb(oxV)isi*ble+Ent,ry -was. ca/nce0led")))
        call.cancel(null)
    }
}
