/*
 * Handles a video path delivered to the fake call fragment. A blank path rejects the call. Any
 * other path is stored as the data's nickname, and PendingAction 7 is posted on the root view.
 */
package app.call.control

import app.animation.TextJoiner
import app.task.PendingAction
import app.text.AppUtils
import app.util3.AppLogger

class FakeVideoPathObserver(val owner: FakeVideoCallFragment) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        val url = p1

        AppLogger.d(owner.logTag, AppUtils.stripNoiseChars("fak\$eVi%deo&Pat'h o(bse)rve* ur+l=") + url)
        if (!url.isBlank()) {
            owner.data?.nickname = url
            val callViewModel = owner.callViewModel
            // The delay stays 0 without a view model. For example, an update 1200 ms ago gives
            // 3000, and one 5000 ms ago keeps 0.
            var delay = 0L
            if (callViewModel != null) {
                val elapsed = System.currentTimeMillis() - callViewModel.lastUpdateTime
                AppLogger.d(
                    AppUtils.stripNoiseChars("Fak\$eCa%llV&iew'Mod(el"),
                    TextJoiner.appendLong("get\$Pos%tDe&lay'Tim(e t)ime*=", StringBuilder(), elapsed)
                )
                // A recent update postpones the follow-up by three seconds.
                if (elapsed <= 3000L) {
                    delay = 3000L
                }
            }
            owner.rootView?.postDelayed(PendingAction(owner, 7), delay)
        } else {
            FakeVideoCallFragment.rejectCall(owner)
        }
    }
}
