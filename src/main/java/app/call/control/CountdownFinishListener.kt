/*
 * Handles the end of a countdown: it logs the finished flag with the fragment's tag and rejects
 * the call through FakeVideoCallFragment only when the flag is true.
 */
package app.call.control

import analytics.params.MiscCallbacks
import app.util3.AppLogger

class CountdownFinishListener(private val countdown: FakeVideoCallFragment) : ((Boolean) -> Unit) {
    override fun invoke(finished: Boolean) {
        MiscCallbacks.logFlag("fin\$ish%Cou&ntD'own(Liv)e ", StringBuilder(), finished, AppLogger.instance, countdown.tag)
        // A false flag is only logged.
        if (finished) {
            FakeVideoCallFragment.rejectCall(countdown)
        }
    }
}
