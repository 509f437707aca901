/*
 * Handles a click on the blue diamond entry of a pay fragment: it logs the click, opens
 * WebPageActivity at its PAGE_URL, clears BlueDiamondEventHub.blueDiamondShowing and sends a click
 * analytics event. All of this runs only when ActivityUtils.isActivityValid reports false for the
 * fragment's activity, and requireActivity throws if the fragment is no longer attached.
 */
package app.pellenia

import android.view.View
import analytics.sender.ShowOptions
import androidx.fragment.app.Fragment
import app.analytics.EventLogger
import app.event2.BlueDiamondEventHub
import app.match.notify.WebPageActivity
import app.text.AppUtils
import app.util3.AppLogger
import app.diagnostics.ActivityUtils

class DiamondDialogClickHandler(private val fragment: Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AppLogger.info(AppUtils.stripNoiseChars("Hal${'$'}fSc%ree&nPa'yDi(alo)gFr*agm+ent"), AppUtils.stripNoiseChars("go ${'$'}to %blu&e d'iam(ond"))
        val activity = fragment.activity
        if (!ActivityUtils.isActivityValid(activity)) {
            WebPageActivity.start(
                fragment.requireActivity(),
                WebPageActivity.PAGE_URL
            )
            BlueDiamondEventHub.blueDiamondShowing = false
            val logger = EventLogger(AppUtils.stripNoiseChars("pay${'$'}_pa%ge_&blu'e_g(ems"))
            logger.putParam(AppUtils.stripNoiseChars("eve${'$'}nt_%act&ion"), AppUtils.stripNoiseChars("cli${'$'}ck"))
            ShowOptions.show(logger)
        }
    }
}
