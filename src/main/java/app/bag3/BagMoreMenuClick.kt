/*
 * Shows the bag screen's popup menu when invoked as a click callback. It inflates
 * pop_my_bag_more_window through data binding and wires the root layout to a ToggleClickListener.
 * It hands selection to MenuToggleAction, sets the popup's open state from the view model's
 * autoUse, then drops it down under the host's openIv.
 */
package app.bag3

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import app.anchor.callback.MorePopup
import app.anchor.callback.ToggleClickListener
import app.bag.ui.BagActivity
import app.diagnostics.Domains
import app.ui.binding.PopMyBagBaseBinding
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters

class BagMoreMenuClick(private val host: BagActivity) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // Returns before anything is inflated when Domains.isDestroyed reports the host.
        if (Domains.isDestroyed(host)) return
        val pop = MorePopup(host).apply {
            val popBinding: PopMyBagBaseBinding = DataBindingUtil.inflate(
                LayoutInflaters.from(host),
                R.layout.pop_my_bag_more_window, null, false, null
            )
            binding = popBinding
            ClickUtils.setOnClickListenerV2(popBinding.rootLayout, ToggleClickListener(this))
            // Color 0 is fully transparent, so only the inflated content is visible.
            setBackgroundDrawable(ColorDrawable(0))
            // The popup shows the binding's contentView, not its root layout, which only carries
            // the toggle click listener.
            contentView = popBinding.contentView
            isFocusable = true
            isOutsideTouchable = true
            // Pre-measure the content before the popup is shown
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            contentView.measuredHeight
            // Selecting runs MenuToggleAction against the same host.
            onSelected = MenuToggleAction(host)
        }

        host.binding.openIv.apply {
            // The open state mirrors autoUse at the moment of the click, not later changes.
            pop.setOpen(host.viewModel.autoUse)

            // Anchored directly below openIv with no x or y offset.
            pop.showAsDropDown(this, 0, 0)
        }

    }

}
