/*
 * Opens the web page activity for the shown user's personal home and then logs an entrance click
 * event carrying the user's role key and a fixed source value. The URL is built before launch and
 * the event is sent after it.
 */
package app.click

import analytics.params.ParamHelper
import analytics.sender.EventSender
import android.view.View
import app.analytics.EventLogger
import app.match.notify.WebPageActivity
import app.call.preview.UserInfoVideoActivity
import app.text.StringDecoder
import app.util4.AppUtils
import app.web.QueryUrls as ByteDecoder

class PersonalHomeClickHandler(val fragment: UserInfoVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val uid = fragment.userInfo?.uid
        // The inner call runs first, so the user id parameter is appended before the source
        // parameter; a null uid is replaced by the decoded fallback string.
        val url = ByteDecoder.appendQuery(
            ByteDecoder.appendQuery(
                WebPageActivity.BASE_URL,
                StringDecoder.stripNoiseChars("tar\$get%Uid"),
                uid ?: StringDecoder.stripNoiseChars("")
            ),
            StringDecoder.stripNoiseChars("fro\$m"),
            StringDecoder.stripNoiseChars("per\$son%al_&hom'epa(ge")
        )
        WebPageActivity.Launcher.start(fragment, url, false)
        val evt = StringDecoder.stripNoiseChars("cli\$ck")
        val role = AppUtils.getRoleKey()
        val from = StringDecoder.stripNoiseChars("per\$son%al_&hom'epa(ge")
        val event = EventLogger(StringDecoder.stripNoiseChars("pri\$vat%e_s&pac'e_e(ntr)anc*e"))
        // The role key is added together with the action value through the helper, and the source
        // is added separately below.
        ParamHelper.putTwoTranslated("eve\$nt_%act&ion", event, evt, "rol\$e", role)
        event.putParam(StringDecoder.stripNoiseChars("fro\$m"), from)
        EventSender.send(event, false, 3)
    }
}
