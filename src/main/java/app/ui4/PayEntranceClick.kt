package app.ui4

import android.view.View
import app.game.fragment.GameFragment
import upload.DeeplinkRouter

/**
 * Click on the game tab's floating activity entrance (kind 3, the only kind the tree builds it
 * with): opens the pending entrance's web address through the deep-link router, as the tab's
 * banner opens its link. Without a pending entrance, or with an empty address, nothing opens.
 */
class PayEntranceClick(private val owner: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = owner as GameFragment
        val url = fragment.pendingPopup?.entrance?.web_url
        if (!url.isNullOrEmpty()) {
            DeeplinkRouter.open(fragment.requireActivity(), url)
        }
    }
}
