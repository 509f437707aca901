package app.ui

import app.imageload.ImageLoader
import app.ui.binding.VipCardRewardBase
import app.ui2.BindingViewHolderAdapter
import chat.beltevik.videocall.lib_commons.model.TotalGet
import chat.streammet.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity

/**
 * The rewards of the VIP card on show, two to a row: each reward's picture and its amount. The
 * card refresh replaces [dataList] and [cardType] and then notifies the change.
 */
class VipCardAdapter(private val activity: VipCardActivity) : BindingViewHolderAdapter<VipCardRewardBase>(activity) {

    val dataList: ArrayList<TotalGet> = arrayListOf()

    /** The card whose rewards are listed. */
    var cardType: String? = null

    override fun layoutId() = R.layout.item_vip_card_reward

    override fun getItemCount() = dataList.size

    override fun bindViewHolder(holder: BindingViewHolder<VipCardRewardBase>, position: Int) {
        val binding = holder.getBinding() ?: return
        val item = dataList.getOrNull(position) ?: return
        ImageLoader.load(activity, binding.iconView, item.itemDisplayURL)
        binding.rewardName.text = item.itemAmount.toString()
    }
}
