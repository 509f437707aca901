/*
 * Handles a tap on the match button: it logs the tap with the host's match tag, records the scene
 * source and opens the host's scan overlay, and keeps the button unclickable for 600 ms.
 */
package app.match

import analytics.AnalyticsEvent
import android.view.View
import androidx.lifecycle.coroutineScope
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.launch
import analytics.params.EventParams
import app.call.report.SceneFromHelper
import text.stripNoiseChars
import app.analytics.EventLogger

class MatchButtonClickListener(val view: SVGAImageView, val host: MeetMatchFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        val action = "mat\$ch_%bt".stripNoiseChars()
        val tag = host.matchTag
        val event = AnalyticsEvent("mat\$ch_%pag&e".stripNoiseChars())
        EventParams.addParams("eve\$nt_%act&ion", event, action, "tag", tag)
        EventLogger.log(event, false, 3)
        SceneFromHelper.updateFrom("mee\$t_m%atc&h".stripNoiseChars())
        // launch returns at once, so the delayed re-enable below is scheduled before the overlay
        // has opened.
        host.lifecycle.coroutineScope.launch {
            host.showScanContainer(true)
        }
        // Re-enable the button shortly after to block repeated taps
        view.postDelayed({ view.isClickable = true }, 600L)
    }
}
