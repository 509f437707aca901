/*
 * Writes the remaining countdown, formatted by formatDuration, into the rank fragment's countdown
 * label.
 */
package chat.room.ui

import android.widget.TextView
import app.diagnostics.formatDuration
import app.text.AppUtils
import kotlin.jvm.internal.Lambda

// Countdown update lambda
internal class CountdownTextUpdater(
    private val fragment: HourRankFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override operator fun invoke(intValue: Int) {
        // Throws when countDownText is still null.
        fragment.countDownText!!.text = AppUtils.stripNoiseChars("Cou\$ntd%own&: ") + formatDuration(intValue)
    }
}
