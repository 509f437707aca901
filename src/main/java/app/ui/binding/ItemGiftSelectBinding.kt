/*
 * Passes a GiftInfo's isSelect flag to setInvisible on an ImageView. setGiftInfo and the
 * GiftInfo's change callbacks OR bits into a dirty mask and request a rebind. executeBindings
 * takes and clears the mask and applies the flag when any of bits 1, 4 or 8 is among the bits it
 * took. Bit 1 marks a new GiftInfo or its field 0, bit 4 its field 21, and bit 8 invalidateAll.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import app.diagnostics.setInvisible
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import gift.ui.GiftPanelAdapter

@Suppress("UnnecessaryVariable")
class ItemGiftSelectBinding internal constructor(
    bindingComponent: Any?,
    root: View,
    icon: ImageView?
) : GiftBadgeView(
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
        val selected: Boolean
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val giftInfo = mGiftInfo
        // Mask 13 covers bits 1, 4 and 8. With a null GiftInfo, selected is false.
        if (dirtyFlags and 13L != 0L && giftInfo != null) {
            selected = giftInfo.isSelect
        } else {
            selected = false
        }
        if (dirtyFlags and 13L != 0L) {
            setInvisible(icon, selected)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting only bit 8 is enough because mask 13 includes it.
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
        } else if (fieldId != 21) {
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
            val giftPanelAdapter = value as GiftPanelAdapter?
        } else {
            handled = false
        }
        return handled
    }

    override fun setPanelAdapter(giftPanelAdapter: GiftPanelAdapter?) {
    }

    override fun setGiftInfo(giftInfo: GiftInfo?) {
        // Registering the GiftInfo as local field 0 routes its property changes into
        // onFieldChange, which accepts only that id.
        updateRegistration(0, giftInfo)
        mGiftInfo = giftInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(6)
        requestRebind()
    }
}
