/*
 * Flips select-all for mic users, selecting all when the view is not selected and clearing
 * otherwise, then drops any pending gift.
 */
package app.chat.ui

import android.view.View

class MuteToggleListener(private val host: GiftMicListViewHolder) : Function1<View, Unit> {
    override fun invoke(view: View) {
        host.micViewModel.selectAll(!view.isSelected)
        val giftVM = host.giftViewModel
        if (giftVM.pendingGift != null) {
            giftVM.pendingGift = null
        }
    }
}
