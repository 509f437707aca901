/*
 * Click handler for the search entry. When the fragment has an activity, it starts SearchActivity
 * and then reports a click with the current role key; a fragment without an activity does nothing.
 */
package app.follow

import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsReporter
import app.list.SearchActivity
import app.util4.RoleUtils.getRoleKey
import app.text.StringDecoder

class OpenActivityClickListener(private val fragment: FollowGroupFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val host = fragment.activity ?: return
        host.startActivity(Intent(host, SearchActivity::class.java))
        val action = StringDecoder.decode("cli\$ck")
        val role = getRoleKey()
        AnalyticsReporter.reportSearch(action, role)
    }
}
