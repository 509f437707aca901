/*
 * Picks one of four gift-box images for a mic user from two facts: whether the user is selected
 * and whether the user's role is "owner". setMicGiftUser and the user's change callbacks OR bits
 * into a dirty mask and request a rebind. executeBindings takes and clears the mask and redraws
 * only when bits 1, 4 or 8 are among the bits it took. Bit 1 stands for a new user or its field 0,
 * bit 4 for field 21, and bit 8 for invalidateAll.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import gift.ui.MicGiftListAdapter

@Suppress("UnnecessaryVariable")
class ItemMicGiftBoxBinding internal constructor(
    bindingComponent: Any?,
    root: View,
    icon: ImageView?
) : MicGiftBinding(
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var role: String? = null
        var selected = false
        val micGiftUserInfo = mMicGiftUser
        // With a null user, role stays null and selected stays false, so the non-owner default
        // image is shown.
        if (dirtyFlags and 13L != 0L && micGiftUserInfo != null) {
            role = micGiftUserInfo.role
            selected = micGiftUserInfo.isSelect
        }
        if (dirtyFlags and 13L != 0L) {
            // Example: selected true with role "owner" gives icon_mic_owner_selected, while
            // selected false with any other role gives icon_mic_gift_box_default.
            val equals = "owner" == role
            if (selected) {
                if (equals) {
                    imageView.setImageResource(R.mipmap.icon_mic_owner_selected)
                } else {
                    imageView.setImageResource(R.mipmap.icon_mic_gift_box_select)
                }
            } else if (equals) {
                imageView.setImageResource(R.mipmap.icon_mic_owner_default)
            } else {
                imageView.setImageResource(R.mipmap.icon_mic_gift_box_default)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting only bit 8 still causes a redraw, since mask 13 includes it.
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
        val micGiftUserInfo = value as MicGiftUserInfo?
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

    /**
     * Variable id 6 sets the user and id 1 is reported as handled. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (6 == variableId) {
            setMicGiftUser(value as MicGiftUserInfo?)
        } else if (1 == variableId) {
            val adapter = value as MicGiftListAdapter?
        } else {
            handled = false
        }
        return handled
    }

    override fun setHandler(adapter: MicGiftListAdapter?) {
    }

    override fun setMicGiftUser(micGiftUserInfo: MicGiftUserInfo?) {
        // Registering the user under local id 0 routes its property changes into onFieldChange,
        // which ignores every other local id.
        updateRegistration(0, micGiftUserInfo)
        mMicGiftUser = micGiftUserInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(6)
        requestRebind()
    }
}
