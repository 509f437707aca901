/*
 * Builds a countdown label and writes it to the held TextView on every call. The label is the
 * comm_accept string, an opening parenthesis, the seconds, and a suffix from AppUtils.decode.
 */
package app.pk.dialog

import android.widget.TextView
import app.text.AppUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R

/**
 * Updates the countdown TextView with the current remaining seconds.
 */
internal class CountdownTextUpdater(
    private val countdownView: TextView
) : Function1<Int, Unit> {

    override fun invoke(remainingSeconds: Int) {
        // For 12 seconds the text is the comm_accept string, then "(12", then the decoded suffix.
        // The text is rebuilt in full on each call.
        val text = "${ResourceUtils.getStringById(R.string.comm_accept)}($remainingSeconds${AppUtils.decode("s)")}"
        countdownView.text = text
    }
}
