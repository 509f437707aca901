package app.callbacks

import analytics.params.ParamHelper
import analytics.sender.EventSender
import android.view.View
import app.analytics.EventLogger
import app.intimate.IntimateSpaceEnterController
import app.match.notify.WebPageActivity
import app.text.StringDecoder
import app.util4.AppUtils
import app.web.QueryUrls

/**
 * Click listener of the controllers' floating entrances; kind picks what target is: 2 the chat
 * page's intimate-space entrance (the only kind any file builds).
 */
class ControllerCallbacks(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> openIntimateSpace(target as IntimateSpaceEnterController, view)
        }
    }

    /**
     * Opens the chat partner's private space page and logs the click, as the profile page's
     * entrance (PersonalHomeClickHandler) does, from the IM page (the from value the chat page
     * logs the entrance's show under). A null uid is sent empty.
     */
    private fun openIntimateSpace(controller: IntimateSpaceEnterController, view: View) {
        val uid = controller.userInfo?.uid
        val url = QueryUrls.appendQuery(
            QueryUrls.appendQuery(
                WebPageActivity.BASE_URL,
                StringDecoder.stripNoiseChars("tar\$get%Uid"),
                uid ?: StringDecoder.stripNoiseChars("")
            ),
            StringDecoder.stripNoiseChars("fro\$m"),
            StringDecoder.stripNoiseChars("im_\$pag%e")
        )
        WebPageActivity.Launcher.start(controller.hostActivity ?: view.context, url, false)
        val evt = StringDecoder.stripNoiseChars("cli\$ck")
        val role = AppUtils.getRoleKey()
        val from = StringDecoder.stripNoiseChars("im_\$pag%e")
        val event = EventLogger(StringDecoder.stripNoiseChars("pri\$vat%e_s&pac'e_e(ntr)anc*e"))
        ParamHelper.putTwoTranslated("eve\$nt_%act&ion", event, evt, "rol\$e", role)
        event.putParam(StringDecoder.stripNoiseChars("fro\$m"), from)
        EventSender.send(event, false, 3)
    }
}
