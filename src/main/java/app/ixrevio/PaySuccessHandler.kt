/*
 * Handles a pay result given as a Pair of a VipCardModel and a state string. On "pay_success" it
 * copies each updated card into the banner adapter's card at the same index when the card type
 * matches, and refreshes that row. If the card under the pager's current position has just changed
 * from not purchased to purchased, it updates the reward views. Any other state passes the model
 * to VipCardActivity.googleRation.
 */
package app.ixrevio

import app.misc.visible
import chat.beltevik.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.VipCardModel
import ui.util.fadeIn
import upload.ChatViewUtils

class PaySuccessHandler(private val activity: VipCardActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any argument that is not a Pair of a VipCardModel and a String throws ClassCastException
        // here.
        val vipCardModel = (p1 as Pair<*, *>).first as VipCardModel
        val state = p1.second as String
        if (state == "pay_success") {
            val vipCardModel1 = activity.bannerAdapter?.card
            // Without an adapter or a shown card, a successful payment changes nothing on screen.
            if (vipCardModel1 != null) {
                // Replace each shown card by the updated one of the same type
                vipCardModel.pelleNiaList.forEach { pelleNiaList ->
                    for ((index, pelleNiaList1) in vipCardModel1.pelleNiaList.withIndex()) {
                        // Only the first slot with a matching type is replaced, because the loop
                        // breaks after it.
                        if (pelleNiaList1.cardType == pelleNiaList.cardType) {
                            vipCardModel1.pelleNiaList.set(index, pelleNiaList)
                            activity.bannerAdapter?.notifyItemChanged(index)
                            val userCurrentPos = activity.binding.pager.currentItem
                            // The card on screen has just become purchased
                            if (vipCardModel1.pelleNiaList.size > userCurrentPos && vipCardModel1.pelleNiaList[userCurrentPos].cardType == pelleNiaList.cardType && !pelleNiaList1.isPurchased && pelleNiaList.isPurchased) {
                                activity.cardAdapterLazy.value.setData(pelleNiaList)
                                activity.binding.remainText.visible()
                                activity.binding.remainText.text = ChatViewUtils.getString(R.string.str_remain_reward)
                                // The new-user weekly card also fades in the reward view and dims
                                // the reward button to half alpha.
                                if (pelleNiaList.cardType == "new_user_weekly_card") {
                                    activity.binding.rewardView.fadeIn()
                                    activity.binding.alreadyText.text = ChatViewUtils.getString(R.string.str_already_have)
                                    activity.binding.rewardButton.alpha = 0.5F
                                }

                                activity.bannerAdapter?.notifyItemChanged(userCurrentPos)
                            }
                            break
                        }
                    }
                }
            }
        } else {
            VipCardActivity.googleRation(activity, vipCardModel, false)
        }
    }
}
