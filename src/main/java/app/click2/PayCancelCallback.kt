/*
 * Logs a fixed message and sends one tracking event each time it is called with a non-null value;
 * a null argument does nothing.
 */
package app.click2

import app.analytics.event.TrackEvent
import app.analytics.sender.EventSender
import app.text.StringDecoder
import app.util3.AppLogger

object PayCancelCallback : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        if (v != null) {
            AppLogger.info(
                StringDecoder.decode("Pay\$Res%ult&Con'tro(lle)r"),
                StringDecoder.decode("pay\$ ca%nce&l c'all")
            )
            EventSender.send(TrackEvent(StringDecoder.decode("pay\$_ca%nce&l_c'all")), false, 3)
        }
    }
}
