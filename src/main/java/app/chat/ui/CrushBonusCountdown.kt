/*
 * Runs a one-second countdown on a lifecycle-bound coroutine and writes hours, minutes and seconds
 * into the banner's three text views, hiding the banner when the count ends. The banner is looked
 * up lazily on first use, so a missing view turns every update into a no-op. Each start cancels
 * the previous job. A countdown that began above zero posts a RecommendTabEvent on the app event
 * bus when it finishes.
 */
package app.chat.ui

import android.view.View
import androidx.fragment.app.fA
import androidx.lifecycle.lifecycleScope
import app.chat.event.RecommendTabEvent
import app.eventbus.EventBus
import app.text.AppUtils
import chat.streammet.videocall.R
import chat.streammet.videocall.internal.widget.imagewall.CrushBonusListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale

class CrushBonusCountdown(val view: View, @JvmField val activity: fA) {

    /** The banner's lazy lookup, a field as the Java banner collector reads it (crushBonusList.getValue()). */
    @JvmField
    val crushBonusList: Lazy<CrushBonusListView?> = lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<CrushBonusListView>(R.id.viewCrushBonusList)
    }
    /**
     * Delegates to the shared lazy, so this property and getCrushBonusList resolve the same view
     * once.
     */
    private val crushBonusView: CrushBonusListView? by crushBonusList
    var countdownJob: Job? = null

    /**
     * countdown
     */
    fun startCountdown(seconds: Int) {
        // Launched in the activity's lifecycleScope, so the loop ends with that lifecycle.
        val job = activity.lifecycleScope.launch {
            var t = seconds
            crushBonusView?.visibility = if (t > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            while (isActive && t > 0) {
                val hours = (t / 3600)
                // For example, 3725 seconds gives 1 hour, 125 % 3600 / 60 = 2 minutes and 5
                // seconds, shown as 01, 02 and 05.
                val minutes = (((t % 3600)) / 60)
                val seconds2 = (t % 60)
                val hoursStr = hours.formatTwoDigits()
                val minutesStr = minutes.formatTwoDigits()
                val secondsStr = seconds2.formatTwoDigits()
                crushBonusView?.apply {
                    hourText.text = hoursStr
                    minuteText.text = minutesStr
                    secondText.text = secondsStr
                }

                delay(1 * 1000L)
                t--
            }
            crushBonusView?.visibility = View.GONE
            // Checks the original argument, so a start with zero or a negative value hides the
            // banner without posting the event.
            if (seconds > 0) {
                EventBus.post(RecommendTabEvent())
            }
        }
        // Only the latest countdown keeps writing; an earlier loop stops at its next delay once
        // cancelled.
        countdownJob?.cancel()
        countdownJob = job
    }

    /**
     * Formats through String.format with Locale.US. Any exception from formatting yields the
     * fallback string instead.
     */
    private fun Int.formatTwoDigits(): String {
        return runCatching {
            String.format(Locale.US, AppUtils.stripNoiseChars("%02\$d"), this)
        }.getOrElse { AppUtils.stripNoiseChars("00") }
    }

    companion object {
        /** The banner view, in the static form the Java banner collector reads it by. */
        @JvmStatic
        fun getCrushBonusList(countdown: CrushBonusCountdown): View? = countdown.crushBonusList.value
    }
}
