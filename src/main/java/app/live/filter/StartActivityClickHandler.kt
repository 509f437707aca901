package app.live.filter

import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsReporter
import app.list.SearchActivity
import app.text.AppUtils
import app.util4.Formats

internal class StartActivityClickHandler (
    private val fragment: LiveGroupFragment,
): (View) -> Unit  {

    override fun invoke(p1: View) = startActivity(fragment)

    companion object {
        /**
         * Opens the search screen for [fragment] and reports the click: the click's job, in the static
         * form the group page's search icon calls it by.
         */
        fun startActivity(fragment: LiveGroupFragment) {
            val activity = fragment.activity
            // If the fragment is detached, the search screen does not open and no click is reported.
            if (activity != null) {
                activity.startActivity(Intent(activity, SearchActivity::class.java))
                AnalyticsReporter.reportSearch(AppUtils.stripNoiseChars("cli\$ck"), Formats.getRoleKey())
            }
        }
    }
}
