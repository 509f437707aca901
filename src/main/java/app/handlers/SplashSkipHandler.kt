/*
 * Skip button: starts login with a zero argument and logs a splash event with the banner id and
 * the elapsed count kept in retryCount.
 */
package app.handlers

import analytics.sender.send
import android.view.View
import app.match.notify.SplashActivity
import app.text.StringDecoder
import analytics.params.EventParams
import app.analytics.EventLogger

class SplashSkipHandler(val fragment: SplashActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.startLogin(0L)
        val event = EventLogger(StringDecoder.stripNoiseChars("spl\$ash%_sc&ree'n"))
        // A missing splash item gives a null id, which toString turns into the text null, so the
        // event is still sent.
        EventParams.putTwoTranslated(
            "eve\$nt_%act&ion",
            event,
            StringDecoder.stripNoiseChars("ski\$p"),
            "ban\$ner%_id",
            (fragment.splashItem?.id).toString()
        )
        event.putParam(
            StringDecoder.stripNoiseChars("sho\$w_t%ime"),
            fragment.retryCount.toString()
        )
        event.send(false, 3)
    }
}
