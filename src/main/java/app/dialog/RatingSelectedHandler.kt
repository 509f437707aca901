/*
 * Handles a star tap in the rating dialog. The tapped value is always stored in the shared state;
 * for 4 or 5 stars it also sends an analytics event, submits the task through
 * RatingTaskDialog.sendRating, asks Play for an in-app review or calls
 * PlayStoreHelper.openStorePage depending on a cloud-config boolean, and closes the dialog.
 * Ratings below 4 only update the state.
 */
package app.dialog

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.lifecycleScope
import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import support.ConfigLookup as RemoteConfig2 // the cloud-config lookup by group and name
import app.text.AppUtils
import com.beltevik.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.launch
import upload.PlayStoreHelper

class RatingSelectedHandler(
    private val fragment: RatingTaskDialog,
    private val ratingState: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(rating: Int) {
        // StarRating has already written this value; setting it again here keeps the state right
        // for any other caller of the handler.
        ratingState.intValue = rating
        // A tap on the third star gives 3, which fills three stars and leaves the dialog open; a
        // tap on the fourth gives 4 and runs the whole branch.
        if (rating >= 4) {
            val action = AppUtils.stripNoiseChars("giv\$e_s%tar")
            val starCount = rating.toString()
            val event = EventLogger(AppUtils.stripNoiseChars("pra\$ise%_gu&ide'd_p(op_)up"))
            EventParams.putParams("typ\$e", event, action, "sta\$r_c%oun&t", starCount)
            EventSender.send(event, false, 3)
            // false means no completion listener is attached inside sendRating.
            RatingTaskDialog.sendRating(fragment, false)
            fragment.requireActivity().apply {
                val group = AppUtils.stripNoiseChars("bas\$e")
                val configName = AppUtils.stripNoiseChars("fun\$_ra%tin&g_c'onf(ig")
                // false is passed as the default for the flag, and a false result leads to
                // openStorePage.
                if (RemoteConfig2.getConfig(
                        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                        ConfigManager.instance,
                        group,
                        configName
                    ).getBoolean(AppUtils.stripNoiseChars("sho\$w_r%ati&ng_'inn(er"), false)
                ) {
                    // The review request runs in the activity's lifecycleScope on Dispatchers.IO;
                    // launch returns at once, so the dialog is dismissed without waiting for it.
                    lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        ReviewRequester(this@apply).request()
                    }
                } else {
                    PlayStoreHelper.openStorePage(this)
                }
            }
            // Reached on both config branches, only for ratings of 4 or more.
            fragment.dismissAllowingStateLoss()
        }
    }
}

/** Asks Play for the in-app review flow and launches it when the request succeeds; a failure shows nothing. */
private class ReviewRequester(private val activity: android.app.Activity) {
    fun request() {
        val manager = com.google.android.play.core.review.ReviewManagerFactory.create(activity)
        // The listener receives the review info in task.result, and launchReviewFlow is called
        // with the same activity that created the manager.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
        }
    }
}
