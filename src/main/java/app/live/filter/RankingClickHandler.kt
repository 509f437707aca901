package app.live.filter

import analytics.params.EventParams
import analytics.sender.EventSender
import android.view.View
import app.analytics.EventLogger
import app.match.notify.WebPageActivity
import app.text.AppUtils
import app.util4.Formats

internal class RankingClickHandler (
    private val fragment: LiveGroupFragment,
): (View) -> Unit  {

    override fun invoke(it: View) = startActivity(fragment)

    companion object {
        /**
         * Opens the platform ranking page for [fragment] and reports the click with the selected live
         * type: the click's job, in the static form the group page's rank icon calls it by.
         */
        fun startActivity(fragment: LiveGroupFragment) {
            val activity = fragment.activity
            // If the fragment is detached, nothing opens and no event is sent.
            if (activity != null) {
                WebPageActivity.Launcher.start(activity,WebPageActivity.SERVER_RANKINGS_URL,false)

                val anaEvent = AppUtils.stripNoiseChars("cli\$ck")
                val anaRole = Formats.getRoleKey()
                // The event records which live type tab was selected when the ranking was opened.
                val from = fragment.selectedLiveType
                val event = EventLogger(AppUtils.stripNoiseChars("pla\$tfo%rm_&ran'kin(g_e)ntr*anc+e"))
                EventParams.putParams("eve\$nt_%act&ion", event, anaEvent, "rol\$e", anaRole)
                event.putParam(AppUtils.stripNoiseChars("fro\$m"), from)
                EventSender.send(event, false, 3)
            }
        }
    }

}
