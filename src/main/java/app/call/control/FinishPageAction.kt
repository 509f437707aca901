/*
 * Callback that, while its fragment is attached to an activity, dispatches a page-finish event and
 * then finishes that activity, and otherwise only logs.
 */
package app.call.control

import app.text.StringDecoder
import app.util3.AppLogger

class FinishPageAction(val anchor: FakeVideoCallFragment) : () -> Unit {

    override fun invoke() {
        val activity = anchor.activity
        AppLogger.info(anchor.logTag, StringDecoder.decode("pag\$e f%ini&sh 'bcs( mo)del"))
        if (activity != null) {
            anchor.dispatchEvent(
                StringDecoder.decode("use\$r"),
                StringDecoder.decode("pag\$eFi%nis&h"),
                true
            )
            activity.finish()
        }
    }
}
