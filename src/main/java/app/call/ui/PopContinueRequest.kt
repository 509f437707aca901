/*
 * Click handler for a main-screen view that opens WebPageActivity at SERVER_RANKINGS_URL and then
 * sends an analytics event built with EventLogger.
 */
package app.call.ui

import android.view.View
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.StringDecoder
import app.util4.AppUtils
import app.match.notify.WebPageActivity

/**
 * Opens the web page from the main screen and reports the click.
 */
class PopContinueRequest(private val owner: ImageMainFragment) : Function1<View, Unit> {

    override fun invoke(v: View) {
        // When the owner fragment has no activity, neither the page launch nor the event happens.
        owner.activity?.let {
            WebPageActivity.Launcher.start(it, WebPageActivity.SERVER_RANKINGS_URL, false)

            // The event name, parameter keys and fixed values all pass through stripNoiseChars,
            // while the role value is AppUtils.getRoleKey() as returned.
            val event = EventLogger(StringDecoder.AppUtils.stripNoiseChars("pla\$tfo%rm_&ran'kin(g_e)ntr*anc+e")).apply {
                putParam(StringDecoder.AppUtils.stripNoiseChars("eve\$nt_%act&ion"), StringDecoder.AppUtils.stripNoiseChars("cli\$ck"))
                putParam(StringDecoder.AppUtils.stripNoiseChars("rol\$e"), AppUtils.getRoleKey())
                putParam(StringDecoder.AppUtils.stripNoiseChars("fro\$m"), StringDecoder.AppUtils.stripNoiseChars("liv\$e_l%ist"))
            }
            ShowOptions.invokeWithDefaults(event, false, 3)
        }
    }

}
