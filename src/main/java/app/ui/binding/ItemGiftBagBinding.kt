/*
 * Shows a gift's bag count on a RedDotView and enables the view only when the panel adapter's
 * placeholder text is "bag". The setters and the field callbacks only OR bits into a dirty mask
 * and request a rebind. executeBindings later takes and clears the mask, then updates only what
 * the taken bits cover. Bit 1 means a new GiftInfo or a change to its field 0, bit 2 a new
 * adapter, bit 4 a change to GiftInfo field 5, and bit 8 comes from invalidateAll.
 */
package app.ui.binding

import android.view.View
import app.ui.adapters.BindingAdapters
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.widget.RedDotView
import gift.ui.GiftPanelAdapter

@Suppress("UnnecessaryVariable")
class ItemGiftBagBinding internal constructor(
    bindingComponent: Any?,
    root: View,
    icon: RedDotView?
) : GiftCountView(bindingComponent,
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
        val isBag: Boolean
        synchronized(this) {
            // The mask is read and cleared under one lock. A bit set by another thread after this
            // point stays pending for the next pass and is not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val giftAmount: Int
        val giftInfo = mGiftInfo
        val giftPanelAdapter = mPanelAdapter
        var adapterText: String?
        if (dirtyFlags and 13L != 0L && giftInfo != null) {
            giftAmount = giftInfo.giftBagCount
        } else {
            giftAmount = 0
        }
        // Mask 10 covers bits 2 and 8. A null adapter or a null text makes isBag false, which
        // passes a disabled state to the icon.
        if (dirtyFlags and 10L != 0L) {
            adapterText = if (giftPanelAdapter != null) giftPanelAdapter.placeholderText else null
            isBag = "bag" == adapterText
        } else {
            isBag = false
        }
        if (dirtyFlags and 13L != 0L) {
            val num = giftAmount as Int
            if (num != null) {
                icon.setData(num)
            }
        }
        if (dirtyFlags and 10L != 0L) {
            BindingAdapters.setEnabledState(icon, isBag)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 belongs to both mask 13 and mask 10, so it alone refreshes the count and the
            // enabled state.
            mDirtyFlags = 8L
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
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        } else if (fieldId != 5) {
            return false
        } else {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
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
        // Registering the GiftInfo under local id 0 routes its property changes into
        // onFieldChange, which rejects every other local id.
        updateRegistration(0, giftInfo)
        mGiftInfo = giftInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(6)
        requestRebind()
    }
}
