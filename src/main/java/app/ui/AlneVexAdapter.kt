/*
 * Binds a list of VIP promotion reward items into data-bound rows, each topped by a badge whose
 * border is chosen by the adapter-wide cardType. bindViewHolder casts the holder's binding to
 * AbstractAlneVexBinding, loads the badge, then fills the icon, amount label and opacity from the
 * ItemList at that position. layoutId supplies the row layout, and getItemCount reports the size
 * of the same items list that bindViewHolder indexes into.
 */
package app.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.common.setThrottledClickListener
import app.imageload.ImageLoader
import app.text.StringDecoder
import app.ui.binding.AbstractAlneVexBinding
import app.ui2.BindingViewHolderAdapter
import app.view.ViewExtensions
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.ItemList

class AlneVexAdapter(val context: Context, val items: ArrayList<ItemList>, val cardType: String) :
    BindingViewHolderAdapter<ViewDataBinding?>(context) {


    override fun bindViewHolder(
        viewHolder: BindingViewHolder<ViewDataBinding?>,
        position: Int
    ) {
        // A binding of any other class makes this cast throw, while a null binding skips all
        // binding through the safe call below.
        val binding = viewHolder.getBinding() as AbstractAlneVexBinding?
        binding?.apply {

            // The border depends only on cardType, so every row of one adapter shows the same
            // badge border; a cardType matching none of the three decoded keys falls back to
            // bg_vip_card_border_weekly.
            val iconRes = when (cardType) {
                    StringDecoder.stripNoiseChars("sup${'$'}er_%mon&thl'y_c(ard") -> R.mipmap.bg_vip_card_border_monthly
                    StringDecoder.stripNoiseChars("new${'$'}_us%er_&wee'kly(_ca)rd") -> R.mipmap.bg_vip_card_border_new_weekly
                    StringDecoder.stripNoiseChars("lux${'$'}ury%_mo&nth'ly_(car)d") -> R.mipmap.bg_vip_card_border_super_monthly
                    else -> R.mipmap.bg_vip_card_border_weekly
                }

            ImageLoader.loadCircleAvatar(context, badgeIcon, null, iconRes, 28)

            // Guards against a position past the end of items; such a row keeps whatever its views
            // showed before.
            if (items.size > position) {
                itemLayout.tag = position

                val item = items[position]

                // free_card items use the bundled ic_vip_card icon instead of loading
                // itemDisplayURL.
                if (item.itemType == "free_card") {
                    iconView.setImageResource(R.mipmap.ic_vip_card)
                } else {
                    ImageLoader.loadImage(context, iconView, item.itemDisplayURL, null, null, null, null, 120)
                }

                // The label is hidden when itemAmount is 0; decoration items show the amount
                // followed by a decoded suffix, and free_card items show it as a count, e.g. an
                // amount of 3 gives x3.
                ViewExtensions.setVisible(titleView, item.itemAmount != 0)
                titleView.text =
                    when {
                        item.itemType == "decoration" -> item.itemAmount.toString()+StringDecoder.stripNoiseChars("day")
                        item.itemType == "free_card" -> "x${item.itemAmount}"
                        else -> StringDecoder.stripNoiseChars("")
                    }

                // Invalid items stay in the list but are dimmed to 30% opacity.
                itemLayout.alpha = if (item.itemValid) {
                    1.0f
                } else {
                    0.3f
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindItem(viewDataBinding: ViewDataBinding?) {
        (viewDataBinding as AbstractAlneVexBinding?)?.run {
            itemLayout.setThrottledClickListener { }
        }
    }

    override fun layoutId() = R.layout.item_vip_promotion
}
