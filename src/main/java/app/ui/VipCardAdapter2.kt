/*
 * Shows a list of schedule entries as square cells, one per day, and reads each entry's status to
 * choose the alpha and the count badge. Each entry's item list supplies its coin and free_card
 * amounts. setData replaces the contents of items and sends change, insert or remove notifications
 * worked out from the old and new sizes. bindViewHolder reads items by position and writes an
 * ordinal day label from that position.
 */
package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.screen.ScreenUtils
import app.diagnostics.visible
import app.text.AppUtils
import app.ui.binding.AbstractChatListItemBinding
import app.ui2.BindingViewHolderAdapter
import chat.streammet.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.PelleNiaList
import chat.beltevik.videocall.lib_commons.model.ScheduleGetList
import unnamed.ChatHelperUtils

class VipCardAdapter2(activity: VipCardActivity) : BindingViewHolderAdapter<AbstractChatListItemBinding>(activity) {
    val items: ArrayList<ScheduleGetList> = arrayListOf()
    /**
     * The cell side in pixels is 0.18888889 of the screen width, fixed at construction, so a 1080
     * px screen gives 204.
     */
    val itemSize: Float = ScreenUtils.screenWidth * 0.18888889f

    fun setData(data: PelleNiaList) {
        // A null list leaves items and the display unchanged.
        data.scheduleGetList?.let { list ->
            val oldSize = items.size
            val newSize = list.size
            items.clear()
            items.addAll(list)

            // Old size 3 and new size 5 change 0..2 and insert 3..4. Old size 5 and new size 2
            // change 0..1 and remove 2..4. Equal sizes only send the change.
            if (newSize >= oldSize) {
                notifyItemRangeChanged(0, oldSize)
                if (newSize > oldSize)
                    notifyItemRangeInserted(oldSize, newSize - oldSize)
            } else {
                notifyItemRangeChanged(0, newSize)
                notifyItemRangeRemoved(newSize, oldSize - newSize)
            }
        }
    }

    override fun bindViewDataBinding(binding: AbstractChatListItemBinding) {
    }

    override fun layoutId() = R.layout.item_vip_card

    override fun getItemCount() = items.size

    override fun bindViewHolder(holder: BindingViewHolder<AbstractChatListItemBinding>, i: Int) {
        // A null binding skips the whole bind, the day label included.
        val binding = holder.binding as AbstractChatListItemBinding? ?: return

        if (items.size > i) {
            val item = items[i]

            // The cell is made square from itemSize on every bind.
            binding.dividerView.run {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.width = ChatHelperUtils.roundToInt(itemSize)
                lp.height = ChatHelperUtils.roundToInt(itemSize)
                layoutParams = lp
            }

            var hasCard = false
            var cardNum = 0
            var coinNum = 0
            // Statuses 0 and 1 show full alpha, while 2 and 3 dim the text views to 0.3, and 3
            // also halves the divider. Statuses 1 and 2 show the count badge, each with its own
            // text and background. Other values leave alpha and badge as the recycled view had
            // them.
            when (item.status) {
                0 -> {
                    binding.statusView.alpha = 1f
                    binding.nameView.alpha = 1f
                    binding.dividerView.alpha = 1f
                    binding.countView.visible(false)
                }
                1 -> {
                    binding.statusView.alpha = 1f
                    binding.nameView.alpha = 1f
                    binding.dividerView.alpha = 1f

                    binding.countView.text = AppUtils.stripNoiseChars("")
                    binding.countView.visible(true)
                    binding.countView.setBackgroundResource(R.mipmap.ic_vip_card_right)
                }
                2 -> {
                    binding.statusView.alpha = .3f
                    binding.nameView.alpha = .3f
                    binding.dividerView.alpha = 1f
                    binding.countView.text = AppUtils.stripNoiseChars("Mis\$s")
                    binding.countView.visible(true)
                    binding.countView.setBackgroundResource(R.drawable.bg_vip_card_miss)
                }
                3 -> {
                    binding.statusView.alpha = .3f
                    binding.nameView.alpha = .3f
                    binding.dividerView.alpha = .5f
                    binding.countView.visible(false)
                }
            }
            // The last entry of each type wins. With no free_card entry, the name view is hidden
            // and its count stays 0.
            item.itemList.forEach { itemList ->
                if (itemList.itemType == "free_card") {
                    cardNum = itemList.itemAmount
                    hasCard = true
                } else if (itemList.itemType == "coin") {
                    coinNum = itemList.itemAmount
                }
            }

            binding.nameView.visible(hasCard)
            binding.statusView.text = "x" + coinNum
            binding.nameView.text = "x" + cardNum
        }
        // The label is written even when i is past the end of items. Days 11 to 13 take the else
        // case: i = 21 gives "22nd" and i = 11 gives "12th".
        val day = i + 1
        val suffix = when (day) {
            1, 21, 31 -> AppUtils.stripNoiseChars("st")
            2, 22 -> AppUtils.stripNoiseChars("nd")
            3, 23 -> AppUtils.stripNoiseChars("rd")
            else -> AppUtils.stripNoiseChars("th")
        }
        binding.subtitleView.text = "$day$suffix"
    }
}
