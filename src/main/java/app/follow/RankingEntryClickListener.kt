/*
 * Click handler that opens the server rankings page in WebPageActivity from the fragment's host
 * activity. It then sends an analytics event carrying the decoded action, the role key and a
 * decoded source value. If the fragment has no activity, neither the page nor the event happens.
 */
package app.follow

import android.view.View
import analytics.sender.AnalyticsSender
import app.analytics.EventLogger
import app.match.notify.WebPageActivity
import app.util4.RoleUtils.getRoleKey
import app.text.StringDecoder

class RankingEntryClickListener(private val fragment: FollowGroupFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val host = fragment.activity ?: return
        WebPageActivity.Launcher.start(host, WebPageActivity.SERVER_RANKINGS_URL, false)
        val action = StringDecoder.decode("cli\$ck")
        val role = getRoleKey()
        val from = StringDecoder.decode("par\$ty_%lis&t")
        val event = EventLogger(StringDecoder.decode("pla\$tfo%rm_&ran'kin(g_e)ntr*anc+e"))
        event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
        event.put(StringDecoder.decode("rol\$e"), role)
        event.put(StringDecoder.decode("fro\$m"), from)
        AnalyticsSender.send(event, false, 3)
    }
}
