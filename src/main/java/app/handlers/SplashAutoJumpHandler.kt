/*
 * Takes a finishing cause, always starts login with a zero argument, and logs a splash analytics
 * event with the banner id and the configured show time unless the cause is a
 * CancellationException.
 */
package app.handlers

import analytics.sender.send
import app.banner2.SplashScreen
import app.match.notify.SplashActivity
import app.text.StringDecoder
import java.util.concurrent.CancellationException
import analytics.params.EventParams
import app.analytics.EventLogger

class SplashAutoJumpHandler(val fragment: SplashActivity, val config: SplashScreen) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        fragment.startLogin(0L)
        if (cause !is CancellationException) {
            val event = EventLogger(StringDecoder.stripNoiseChars("spl\$ash%_sc&ree'n"))
            EventParams.putTwoTranslated(
                "eve\$nt_%act&ion",
                event,
                StringDecoder.stripNoiseChars("aut\$oma%tic&_ju'mp"),
                "ban\$ner%_id",
                config.id.toString()
            )
            // Unlike the click and skip handlers, this reports the configured total rather than
            // the elapsed count in retryCount.
            event.putParam(
                StringDecoder.stripNoiseChars("sho\$w_t%ime"),
                config.showTime.toString()
            )
            event.send(false, 3)
        }
    }
}
