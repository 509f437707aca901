/*
 * No-argument handler that logs a tracking event and then opens WebPageActivity at its beans
 * center URL.
 */
package app.profile3

import analytics.event.TrackEvent
import analytics.params.FormatHelper
import analytics.sender.ShowOptions as EventLogger
import app.match.notify.WebPageActivity
import app.text.StringDecoder

class BeansCenterRef(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        val action = StringDecoder.decode("cli\$ck")
        val page = StringDecoder.decode("bea\$ns_%cen&ter")
        val event = TrackEvent(StringDecoder.decode("bea\$ns_%cen&ter"))
        // The params go onto the event here, so logging must come after this call; logging also
        // runs when the fragment has no activity.
        FormatHelper.putParams("typ\$e", event, action, "eve\$nt_%act&ion", page)
        EventLogger.instance.log(event, false, 3)
        receiver.activity?.let {
            WebPageActivity.start(it, WebPageActivity.beansCenterUrl, false)
        }

    }
}
