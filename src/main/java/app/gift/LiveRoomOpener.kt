/*
 * Given an anchor id, calls PurchaseNavigator.openPurchase with the fragment's context and the
 * LiveRoom relation, but only in interview mode; otherwise it does nothing.
 */
package app.gift

import app.collect.AppUtils
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher as PurchaseNavigator

class LiveRoomOpener(private val fragment: LuckyGiftRankFragment) : (String) -> Unit {
    override fun invoke(anchorId: String) {
        if (AppUtils.isInterviewMode()) {
            PurchaseNavigator.openPurchase(
                fragment.requireContext(),
                anchorId,
                FollowRelation.LiveRoom
            )
        }
    }
}
