/*
 * Loads a gift's icon URL into an ImageView, using the panel adapter's placeholder resource, and
 * hides the view unless the gift's icon is animatable. The setters OR bits into a dirty mask and
 * request a rebind: 1 for a new GiftInfo or its field 0, 2 for a new adapter, and 4 from
 * invalidateAll. executeBindings takes and clears the mask and acts only on the bits it took. Of
 * the GiftInfo's fields, only field id 0 is watched; any other field returns false.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import app.diagnostics.setInvisible
import app.ui.adapters.BindingAdapters
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import gift.ui.GiftPanelAdapter

@Suppress("UnnecessaryVariable")
class ItemGiftIconBinding internal constructor(
    bindingComponent: Any?,
    root: View,
    icon: ImageView?
) : GiftStatusView(
    bindingComponent,
    root, icon
) {

    /** The dirty bits, a field under the name DataBinderMapperImpl sets them by. */
    @JvmField
    var dirtyFlags: Long = 0

    private var mDirtyFlags: Long
        get() = dirtyFlags
        set(value) {
            dirtyFlags = value
        }

    override fun executeBindings() {
        val dirtyFlags: Long
        val hidden: Boolean
        var collectionPoint: String? = null
        var placeholder = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val giftInfo = mGiftInfo
        val giftPanelAdapter = mPanelAdapter
        // Mask 7 covers every bit, so any change reloads the image. A null GiftInfo passes a null
        // URL, and a null adapter passes a placeholder of 0.
        var iconFlags = dirtyFlags and 7
        if (iconFlags != 0L) {
            if (giftInfo != null) {
                collectionPoint = giftInfo.iconUrl
            }
            if (giftPanelAdapter != null) {
                placeholder = giftPanelAdapter.placeholderRes
            }
            // Mask 5 (bits 1 and 4) recomputes visibility. A null GiftInfo or a null
            // isIconAnimatable counts as not animatable, so hidden becomes true. Example: flags 2
            // reloads the image but leaves visibility untouched.
            hidden = if (dirtyFlags and 5L != 0L) giftInfo?.isIconAnimatable != true else false
        } else {
            hidden = false
        }
        if (dirtyFlags and 5L != 0L) {
            setInvisible(icon, hidden)
        }
        if (iconFlags != 0L) {
            BindingAdapters.loadPlaceholder(icon, collectionPoint, placeholder)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 falls in both mask 7 and mask 5, so invalidation redoes both visibility and
            // the image load.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int
    ): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val giftInfo = value as GiftInfo?
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (6 == variableId) {
            setGiftInfo(value as GiftInfo?)
        } else if (1 == variableId) {
            setPanelAdapter(value as GiftPanelAdapter?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setPanelAdapter(giftPanelAdapter: GiftPanelAdapter?) {
        mPanelAdapter = giftPanelAdapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setGiftInfo(giftInfo: GiftInfo?) {
        updateRegistration(0, giftInfo)
        mGiftInfo = giftInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(6)
        requestRebind()
    }
}
