/*
 * Binds one user's sound status to a single ImageView: avatarView is shown when soundStatus is
 * "off" and hidden otherwise. setUserInfo registers the user object in slot 0, and onFieldChange
 * turns its changes into dirty bits that executeBindings reads and clears under the lock. The
 * position and seat variables are accepted but never bound.
 */
package app.quatatix

import android.view.View
import android.widget.ImageView

import app.achieve.MicSeatAdapter

import app.misc.ViewUtils

import chat.beltevik.videocall.live.data.QuataTixUserInfo

class MicUserItemBinding(bindingComponent: Any?, root: View?, avatarView: ImageView?) : MicUserBinding(bindingComponent, root, avatarView) {
    /**
     * Bits: 1 is userInfo replaced or a whole-object change, 8 is field 22, and 16 is a full
     * invalidation. The mask 25 in executeBindings is their sum, so any of them refreshes the
     * view.
     */
    @JvmField
    var dirtyFlags: Long = 0L

    override fun executeBindings() {
        val dirtyFlags = synchronized(this@MicUserItemBinding) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val userInfo = this.userInfo
        val soundChanged = dirtyFlags and 25
        // A null userInfo yields a null soundStatus, which hides the view.
        val soundStatus = if (soundChanged != 0L && userInfo != null) userInfo.soundStatus else null
        if (soundChanged != 0L) {
            val avatarView = this.avatarView
            if (soundStatus == "off") {
                ViewUtils.makeVisible(avatarView)
            } else {
                ViewUtils.makeGone(avatarView)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this@MicUserItemBinding) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * This binding has no child bindings, so only its own flags decide the answer.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@MicUserItemBinding) {
            return this.dirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        observable as QuataTixUserInfo?
        if (fieldId == 0) {
            synchronized(this@MicUserItemBinding) {
                dirtyFlags = dirtyFlags or 1
            }
        } else {
            if (fieldId != 22) {
                return false
            }
            synchronized(this@MicUserItemBinding) {
                dirtyFlags = dirtyFlags or 8
            }
        }
        return true
    }

    /**
     * Ids 16 and 1 are cast and answered with true, but their values are dropped, so a wrong type
     * still throws ClassCastException. The no-op overrides below are not called from here.
     */
    override fun setVariable(index: Int, variable: Any?): Boolean {
        if (6 == index) {
            setUserInfo(variable as QuataTixUserInfo?)
            return true
        } else if (16 == index) {
            variable as Int?
            return true
        } else if (1 != index) {
            return false
        } else {
            variable as MicSeatAdapter?
            return true
        }
    }

    // This layout does not bind the position.
    override fun setPosition(position: Int?) {}

    // This layout does not bind the seat.
    override fun setSeatInfo(seatInfo: MicSeatAdapter?) {}

    /**
     * Uses slot 0, the only slot onFieldChange accepts; the seat bindings register the same type
     * in slot 1.
     */
    override fun setUserInfo(userInfo: QuataTixUserInfo?) {
        updateRegistration(0, userInfo)
        this.userInfo = userInfo
        synchronized(this@MicUserItemBinding) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(6)
        requestRebind()
    }
}
