/*
 * Binds one microphone seat's views from a QuataTixUserInfo, a MicSeatAdapter and an Int, and
 * passes the same three values on to a LottieMicBinding, an AnimEffectBinding and a
 * QuataTixTimeBinding. Setters and field-change callbacks only OR bits into dirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and redraws only the views whose mask overlaps them. Bit 16384, set by invalidateAll, is in
 * every mask, so a full invalidation redraws everything. The children get their new values before
 * executeBindingsOn runs them, so they draw in the same pass.
 */
package app.quatatix

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.e8_2
import androidx.lifecycle.lO_2

import app.achieve.MicSeatAdapter
import app.achieve.MicUserClickHandler
import app.achieve.MicUserItemClick
import app.avatar2.MicSeatRenderer
import app.bottomlist.ActionHolder
import app.bottomlist.ViewBindings
import app.misc.ViewUtils
import app.live.model2.IncomeInfo
import app.live.model2.UserAvatarInfo
import text.StringDecoder

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import chat.beltevik.videocall.live.data.QuataTixUserInfo

class MicSeatBinding(
    bindingComponent: Any?,
    root: View?,
    layout: ConstraintLayout?,
    avatarView: AvatarImageView?,
    iconView: ImageView?,
    micLottieBinding: LottieMicBinding?,
    animEffectBinding: AnimEffectBinding?,
    textView: TextView?,
    secondTextView: TextView?,
    statusBinding: QuataTixTimeBinding?
) : QuataTixRoomBinding(
    bindingComponent,
    root,
    layout,
    avatarView,
    iconView,
    micLottieBinding,
    animEffectBinding,
    textView,
    secondTextView,
    statusBinding
) {
    /**
     * Pending-work bits: 1, 4 and 8 record a fieldId 0 change from statusBinding, micLottieBinding
     * and animEffectBinding; 2 means userInfo was replaced or reported field 0; 16 is volume and
     * 32 is status; 64 through 8192 are userInfo fields 12, 4, 10, 19, 13, 24, 22 and 11; 16384 is
     * a full invalidation. Every read and write happens inside synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Assigns rather than ORs the flags, because 16384 alone already hits every mask in
     * executeBindings. The children are invalidated too, so their own bindings rerun when
     * executeBindingsOn reaches them.
     */
    override fun invalidateAll() {
        synchronized(this@MicSeatBinding) {
            dirtyFlags = 16384
        }
        (micLottieBinding as LottieMicBinding).invalidateAll()
        (animEffectBinding as AnimEffectBinding).invalidateAll()
        (statusBinding as QuataTixTimeBinding).invalidateAll()
        requestRebind()
    }

    /**
     * Own flags are checked under the lock; the children are asked after it is released, and ||
     * stops at the first child that answers true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@MicSeatBinding) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return (micLottieBinding as LottieMicBinding).hasPendingBindings() ||
            (animEffectBinding as AnimEffectBinding).hasPendingBindings() ||
            (statusBinding as QuataTixTimeBinding).hasPendingBindings()
    }

    /**
     * Routes by variable id: 6 is the user info, 16 goes to setPosition, 1 goes to
     * setSeatPosition, and any other id returns false to say it was not consumed. A value of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    override fun setVariable(index: Int, variable: Any?): Boolean {
        if (6 == index) {
            // Slot 1 here must match the branch in ha that casts the observable to
            // QuataTixUserInfo.
            val info = variable as QuataTixUserInfo?
            updateRegistration(1, info)
            this.userInfo = info
            synchronized(this@MicSeatBinding) {
                // Bit 2 alone is enough here, because every mask that reads userInfo contains it,
                // so all user-driven views and the children's setUserInfo calls rerun.
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(6)
            requestRebind()
            return true
        } else if (16 == index) {
            setPosition(variable as Int?)
            return true
        } else if (1 != index) {
            return false
        } else {
            setSeatPosition(variable as MicSeatAdapter?)
            return true
        }
    }

    /**
     * Dispatches on registration slot: 0 is statusBinding, 1 is userInfo, 2 is micLottieBinding, 3
     * is animEffectBinding, and any other slot returns false. Each branch casts the observable to
     * the type its slot should hold, so a mismatched registration throws. Child bindings count
     * only for fieldId 0, and the result tells the caller whether a bit was set.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var handled = true
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false
                    }
                    observable as AnimEffectBinding?
                    if (fieldId == 0) {
                        synchronized(this@MicSeatBinding) {
                            dirtyFlags = dirtyFlags or 8
                        }
                    } else {
                        handled = false
                    }
                    return handled
                }
                observable as LottieMicBinding?
                return onChangeMicLottieBinding(fieldId)
            }
            observable as QuataTixUserInfo?
            return onChangeUserInfo(fieldId)
        }
        observable as QuataTixTimeBinding?
        return onChangeStatusBinding(fieldId)
    }

    fun onChangeStatusBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
        return false
    }

    /**
     * Gives each observed field its own bit so executeBindings redraws only what uses it. For
     * example, fieldId 22 sets 4096, which appears only in the read guard 32738 and the sound-icon
     * mask 20482. A sound change therefore toggles iconView without calling bindSeat. Unknown ids
     * set nothing and return false.
     */
    fun onChangeUserInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 2
                return true
            }
        }
        if (fieldId == 12) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 64
                return true
            }
        }
        if (fieldId == 4) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 128
                return true
            }
        }
        if (fieldId == 10) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 256
                return true
            }
        }
        if (fieldId == 19) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 512
                return true
            }
        }
        if (fieldId == 13) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 1024
                return true
            }
        }
        if (fieldId == 24) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 2048
                return true
            }
        }
        if (fieldId == 22) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 4096
                return true
            }
        }
        if (fieldId == 11) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 8192
                return true
            }
        }
        return false
    }

    fun onChangeMicLottieBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@MicSeatBinding) {
                dirtyFlags = dirtyFlags or 4
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: lO_2?) {
        super.setLifecycleOwner(lifecycleOwner)
        (micLottieBinding as LottieMicBinding).setLifecycleOwner(lifecycleOwner)
        (animEffectBinding as AnimEffectBinding).setLifecycleOwner(lifecycleOwner)
        (statusBinding as QuataTixTimeBinding).setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the adapter in status and sets bit 32. That bit reaches the click holders (16418),
     * the children's setStatus (16416) and the outer read guard. It is in no userInfo render mask,
     * so the avatar and labels are not redrawn.
     */
    fun setSeatPosition(seatPosition: MicSeatAdapter?) {
        this.status = seatPosition
        synchronized(this@MicSeatBinding) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * The value lands in volume. Bit 16 is tested only through volumeChanged (16400), so it
     * reaches the children's setVolume and nothing else.
     */
    fun setPosition(position: Int?) {
        this.volume = position
        synchronized(this@MicSeatBinding) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Copies and zeroes the flags in one locked step. A change that arrives while views are being
     * drawn sets fresh bits and triggers another pass instead of being lost. The properties below
     * are read after the lock is released.
     */
    override fun executeBindings() {
        val dirtyFlags = synchronized(this@MicSeatBinding) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val userInfo = this.userInfo
        val volume = this.volume
        val seatStyle = this.status
        var micId = 0
        var role: String? = null
        var micStatus: String? = null
        var displayLevel = 0
        var avatarInfo: UserAvatarInfo? = null
        var uType: String? = null
        var incomeInfo: IncomeInfo? = null
        var soundStatus: String? = null
        // 32738 is the union of the inner masks 20418, 24578 and 20482 plus bit 32, so this guard
        // never skips a read that an inner mask would allow. With a null userInfo, the zero and
        // null defaults above are what the renderers receive.
        if ((dirtyFlags and 32738) != 0L) {
            // Every render mask below is a subset of the mask its inputs are read under. For
            // example, the owner label's 17922 (16384, 1024, 512, 2) lies inside 20418. A render
            // mask that gained a bit its read mask lacks would draw with the defaults.
            if ((dirtyFlags and 20418) != 0L && userInfo != null) {
                micId = userInfo.micId
                role = userInfo.role
                micStatus = userInfo.micStatus
                displayLevel = userInfo.displayLevel
                avatarInfo = userInfo.micSeatUserInfo
                uType = userInfo.uType
            }
            if ((dirtyFlags and 24578) != 0L && userInfo != null) {
                incomeInfo = userInfo.micIncomeInfo
            }
            if ((dirtyFlags and 20482) != 0L && userInfo != null) {
                soundStatus = userInfo.soundStatus
            }
        }
        val volumeChanged = dirtyFlags and 16400
        // Both holders are rebuilt when status or userInfo changes, and each captures the current
        // pair, with userInfo possibly null. When status is null both are null, and bindImage
        // receives null for both views.
        val clickHandler =
            if ((dirtyFlags and 16418) != 0L && seatStyle != null) ActionHolder(
                MicUserClickHandler(
                    seatStyle,
                    userInfo
                )
            ) else null
        val clickHandler2 =
            if ((dirtyFlags and 16418) != 0L && seatStyle != null) ActionHolder(
                MicUserItemClick(
                    seatStyle,
                    userInfo
                )
            ) else null
        if ((dirtyFlags and 16418) != 0L) {
            ViewBindings.bindImage(avatarView, clickHandler2)
            ViewBindings.bindImage(nameView, clickHandler)
        }
        if ((dirtyFlags and 20418) != 0L) {
            MicSeatRenderer.bindSeat(
                avatarView,
                micId,
                avatarInfo,
                micStatus,
                role,
                displayLevel,
                uType
            )
        }
        // Only the exact string "off" shows iconView; null or any other value hides it, which is
        // also the result when userInfo is null.
        if ((dirtyFlags and 20482) != 0L) {
            val iconView = this.iconView
            if (soundStatus == "off") {
                ViewUtils.makeVisible(iconView)
            } else {
                ViewUtils.makeGone(iconView)
            }
        }
        if ((dirtyFlags and 16416) != 0L) {
            (micLottieBinding as LottieMicBinding).setStatus(seatStyle)
            (animEffectBinding as AnimEffectBinding).setStatus(seatStyle)
            (statusBinding as QuataTixTimeBinding).setStatus(seatStyle)
        }
        if ((dirtyFlags and 16386) != 0L) {
            (micLottieBinding as LottieMicBinding).setUserInfo(userInfo)
            (animEffectBinding as AnimEffectBinding).setUserInfo(userInfo)
            (statusBinding as QuataTixTimeBinding).setUserInfo(userInfo)
        }
        if (volumeChanged != 0L) {
            (micLottieBinding as LottieMicBinding).setVolume(volume)
            (animEffectBinding as AnimEffectBinding).setVolume(volume)
            (statusBinding as QuataTixTimeBinding).setVolume(volume)
        }
        if ((dirtyFlags and 24578) != 0L) {
            MicSeatRenderer.bindGem(nameView, incomeInfo)
        }
        // The owner label uses role and micStatus and is redrawn for bits 1024 and 512 (field ids
        // 13 and 19), a replaced userInfo, or a full invalidation.
        if ((dirtyFlags and 17922) != 0L) {
            MicSeatRenderer.bindOwnerLabel(timeView, role, micStatus)
        }
        // Children run last, after the setters above marked them dirty, so they draw with this
        // pass's values.
        executeBindingsOn(micLottieBinding as LottieMicBinding)
        executeBindingsOn(animEffectBinding as AnimEffectBinding)
        executeBindingsOn(statusBinding as QuataTixTimeBinding)
    }

    companion object {
        // Included seat layouts bound to slots 5, 6 and 7.
        @JvmField
        val includedLayouts: e8_2.bs = e8_2.bs(8)

        init {
            val layoutNames: Array<String> =
                arrayOf(
                    StringDecoder.stripNoiseChars(
                        "ext\$rac%t_i&ncl\'ude(_it)em_*mic+_se,at_-602.620/031"
                    ),
                    StringDecoder.stripNoiseChars(
                        "ext\$rac%t_i&ncl\'ude(_it)em_*mic+_se,at_-110.703/57904"
                    ),
                    StringDecoder.stripNoiseChars(
                        "ext\$rac%t_i&ncl\'ude(_it)em_*mic+_se,at_-366.964/783"
                    )
                )
            // The name, slot and layout arrays are parallel: entry i of each describes the same
            // include, so they must keep the same length and order. Each name goes through
            // StringDecoder.stripNoiseChars first.
            includedLayouts.setIncludes(
                0,
                layoutNames,
                intArrayOf(
                    5,
                    6,
                    7
                ),
                intArrayOf(
                    R.layout.extract_include_item_mic_seat_602620031,
                    R.layout.extract_include_item_mic_seat_1107035794,
                    R.layout.extract_include_item_mic_seat_366964783
                )
            )
        }
    }
}
