/*
 * Binds trait tags into a list and marks the tile whose tagEnum equals selectedTag. The selection
 * lives only in selectedTag, so changing it shows on screen only after rows are rebound. Each bind
 * sets the container's selected state and the name text, then colours the name.
 */
package app.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.HotAndLiveSubTag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import upload.ChatViewUtils

class TraitsAdapter: BaseQuickAdapter<HotAndLiveSubTag, BaseViewHolder>(R.layout.item_choose_traits,null) {
    /**
     * Compared with each item's tagEnum on every bind. When it is null, any item whose tagEnum is
     * also null counts as selected.
     */
    var selectedTag: String? = null
    /**
     * A null item binds nothing, so the recycled view keeps whatever it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: HotAndLiveSubTag?) {
        item?.let { nonNullItem ->  // Using let to handle nullable item
            val clChooseItem = holder.getView<ConstraintLayout>(R.id.clChooseItem)
            val isSelected = nonNullItem.tagEnum == selectedTag
            // This is set on every bind, so a recycled tile never carries over the previous tile's
            // selection.
            clChooseItem.isSelected = isSelected
            val tvName = holder.getView<TextView>(R.id.tvName)
            tvName.text = nonNullItem.name
            if (isSelected) {
                // When id 12 is in this list only the name colour is set
                val variantIds = intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
                for (variantId in variantIds) {
                    if (12 == variantId) {
                        tvName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_cou_name))
                        return
                    }
                }
                // Make the drawable mutable before changing alpha/color
                clChooseItem.background.mutate().alpha = 40
                tvName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_5))
            } else {
                val variantIds = intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
                for (variantId in variantIds) {
                    if (12 == variantId) {
                        tvName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_cou_name))
                        return
                    }
                }
                // Make the drawable mutable before changing alpha/color
                clChooseItem.background.mutate().alpha = 255
                tvName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_m_3))
            }
        }
    }
}
