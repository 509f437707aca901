/*
 * Handles a tap on one mic user in the gift target list by flipping that user's selection in the
 * host's micViewModel, recomputing the all-selected flag, and clearing any pending gift in the
 * host's giftViewModel. Taps are ignored while select-all mode is on with everyone already
 * selected.
 */
package app.chat.ui

import android.view.View

class MicGiftSelectListener(private val host: GiftMicListViewHolder) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        val selectAllVal = host.micViewModel.selectAllFlag.value
        if (selectAllVal == true && host.micViewModel.allSelected.value == true) return
        val users = host.micViewModel.micUsers.value
        // getOrNull keeps an out-of-range position or a null entry from changing anything.
        if (users != null && users.getOrNull(position) != null) {
            val micVM = host.micViewModel
            val allSelected = micVM.allSelected
            micVM.micUsers.value?.forEachIndexed { index, info ->
                if (position == index) {
                    if (allSelected.value == true) {
                        allSelected.value = false
                    }
                    info.isSelect = !info.isSelect
                }
            }
            // All users count as selected once no unselected user is left
            val firstUnselected = micVM.micUsers.value?.firstOrNull { !it.isSelect }
            // Example: users A selected, B unselected; tapping B selects it, no unselected user
            // remains, so allSelected becomes true.
            allSelected.value = firstUnselected == null
            val giftVM = host.giftViewModel
            // Any selection change drops the pending gift so it is rechosen for the new targets.
            if (giftVM.pendingGift != null) {
                giftVM.pendingGift = null
            }
        }
    }
}
