/*
 * Shows a bag item's icon, loaded with Glide, and an enter-car button that is visible only when
 * the item reports isAnim. A click on that button passes the currently stored item to the
 * onClickPlay callback. bagResItem and onClickPlay are public properties backed by the private
 * fields.
 */
package chat.beltevik.videocall.internal.widget.bag

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.BagEnterCarBaseBinding
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import clicks.setThrottledClickListener
import com.bumptech.glide.Glide
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import views.setVisible

class BagEnterCarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {
    var binding: BagEnterCarBaseBinding
    private var bagItem: BagResItem? = null
    private var onClickPlayListener: ((BagResItem?) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate<BagEnterCarBaseBinding>(
            LayoutInflaters.from(context),
            R.layout.layout_bag_enter_car,
            this,
            true
        )
        // The binding gets a lifecycle owner only when the context is one; otherwise it is set to
        // null.
        binding.lifecycleOwner = context as? LifecycleOwner
        // The callback and item are read at click time, so they can be set after construction. A
        // null callback makes the click do nothing.
        binding.enterCarButton.setThrottledClickListener {
            onClickPlay?.invoke(bagResItem)
        }
    }

    /**
     * The item is stored before the null check. A null item therefore leaves the previous button
     * visibility and image in place, while later clicks pass null.
     */
    fun setData(bagItem: BagResItem?) {
        this.bagItem = bagItem
        if (bagItem == null) {
            return
        }
        binding.enterCarButton.setVisible(bagItem.isAnim())
        // Glide.with(this) ties the image request to this view.
        Glide.with(this)
            .load(bagItem.icon)
            .into(binding.closeImage)
    }

    /**
     * Setting this property only changes which item a click sends; unlike setData, it does not
     * update the button or the image.
     */
    var bagResItem: BagResItem?
        get() = bagItem
        set(value) {
            this.bagItem = value
        }

    var onClickPlay: ((BagResItem?) -> Unit)?
        get() = onClickPlayListener
        set(value) {
            this.onClickPlayListener = value
        }

}
