/*
 * Binds a small microphone seat from a QuataTixUserInfo, a MicSeatAdapter and an Int, and passes
 * all three to a LottieMicVolumeBinding, an AnimEffectStatusBinding and a QuataTixStatusBinding.
 * Changes are recorded as bits in dirtyFlags under the object's lock and followed by
 * requestRebind. executeBindings swaps the bits out and redraws only the views whose masks they
 * touch. Under the label it calls bindSeatName with avatar, role and micId rather than an owner
 * label. Children receive their values before their own bindings run.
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

class SmallMicSeatBinding(
    bindingComponent: Any?,
    root: View?,
    layout: ConstraintLayout?,
    avatarView: AvatarImageView?,
    iconView: ImageView?,
    micLottieBinding: LottieMicVolumeBinding?,
    animEffectBinding: AnimEffectStatusBinding?,
    textView: TextView?,
    statusBinding: QuataTixStatusBinding?,
    secondTextView: TextView?
) : QuataTixRoomBinding(
    bindingComponent,
    root,
    layout,
    avatarView,
    iconView,
    micLottieBinding,
    animEffectBinding,
    textView,
    statusBinding,
    secondTextView
) {
    /**
     * Same bit layout as the other seat binding: 1, 4 and 8 for the three children, 2 for
     * userInfo, 16 for volume, 32 for status, 64–8192 for userInfo fields 12, 4, 10, 19, 13, 24,
     * 22 and 11, and 16384 for invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Overwriting with 16384 drops any partial bits, since that bit is in every executeBindings
     * mask. Children are invalidated in the same order their bindings are executed.
     */
    override fun invalidateAll() {
        synchronized(this@SmallMicSeatBinding) {
            dirtyFlags = 16384
        }
        (micLottieBinding as LottieMicVolumeBinding).invalidateAll()
        (statusBinding as QuataTixStatusBinding).invalidateAll()
        (animEffectBinding as AnimEffectStatusBinding).invalidateAll()
        requestRebind()
    }

    /**
     * True as soon as any pending bit exists. Only if none does are the three children polled,
     * outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@SmallMicSeatBinding) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return (micLottieBinding as LottieMicVolumeBinding).hasPendingBindings() ||
            (statusBinding as QuataTixStatusBinding).hasPendingBindings() ||
            (animEffectBinding as AnimEffectStatusBinding).hasPendingBindings()
    }

    /**
     * Id 6 is handled inline: registration in slot 1, then the property, then bit 2. Ids 16 and 1
     * delegate to setters, and unknown ids return false.
     */
    override fun setVariable(index: Int, variable: Any?): Boolean {
        if (6 == index) {
            // Slot 1 must stay the one ha treats as QuataTixUserInfo, or field changes on it are
            // routed to the wrong handler.
            val info = variable as QuataTixUserInfo?
            updateRegistration(1, info)
            this.userInfo = info
            synchronized(this@SmallMicSeatBinding) {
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
     * Slot 0 goes to statusBinding, 1 to userInfo, 2 to micLottieBinding and 3 to
     * animEffectBinding; other slots are rejected. The casts make a slot holding the wrong type
     * fail with ClassCastException rather than set a wrong bit.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var handled = true
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false
                    }
                    observable as AnimEffectStatusBinding?
                    if (fieldId == 0) {
                        synchronized(this@SmallMicSeatBinding) {
                            dirtyFlags = dirtyFlags or 8
                        }
                    } else {
                        handled = false
                    }
                    return handled
                }
                observable as LottieMicVolumeBinding?
                return onChangeMicLottieBinding(fieldId)
            }
            observable as QuataTixUserInfo?
            return onChangeUserInfo(fieldId)
        }
        observable as QuataTixStatusBinding?
        return onChangeStatusBinding(fieldId)
    }

    /**
     * Only fieldId 0 counts; leaving the synchronized block through return still releases the
     * lock.
     */
    fun onChangeStatusBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
        return false
    }

    /**
     * One bit per field id keeps redraws narrow. For example, fieldId 10 sets 256, which falls in
     * the seat mask 20418 and the seat-name mask 17218 but not the gem or sound masks, so bindGem
     * and the icon are left alone. Unlisted ids return false.
     */
    fun onChangeUserInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 2
                return true
            }
        }
        if (fieldId == 12) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 64
                return true
            }
        }
        if (fieldId == 4) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 128
                return true
            }
        }
        if (fieldId == 10) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 256
                return true
            }
        }
        if (fieldId == 19) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 512
                return true
            }
        }
        if (fieldId == 13) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 1024
                return true
            }
        }
        if (fieldId == 24) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 2048
                return true
            }
        }
        if (fieldId == 22) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 4096
                return true
            }
        }
        if (fieldId == 11) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 8192
                return true
            }
        }
        return false
    }

    /**
     * Child field ids other than 0 are ignored and reported as unhandled.
     */
    fun onChangeMicLottieBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@SmallMicSeatBinding) {
                dirtyFlags = dirtyFlags or 4
                return true
            }
        }
        return false
    }

    /**
     * The base owner is set first, then each child gets the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: lO_2?) {
        super.setLifecycleOwner(lifecycleOwner)
        (micLottieBinding as LottieMicVolumeBinding).setLifecycleOwner(lifecycleOwner)
        (statusBinding as QuataTixStatusBinding).setLifecycleOwner(lifecycleOwner)
        (animEffectBinding as AnimEffectStatusBinding).setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 32 reaches the click holders and the children's setStatus only; the seat, gem, sound and
     * name renderers do not test it.
     */
    fun setSeatPosition(seatPosition: MicSeatAdapter?) {
        this.status = seatPosition
        synchronized(this@SmallMicSeatBinding) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Stores into volume; bit 16 only feeds setVolume on the three children.
     */
    fun setPosition(position: Int?) {
        this.volume = position
        synchronized(this@SmallMicSeatBinding) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * The local snapshot of the flags is taken and cleared atomically, so bits set during drawing
     * are kept for the next pass.
     */
    override fun executeBindings() {
        val dirtyFlags = synchronized(this@SmallMicSeatBinding) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val userInfo = this.userInfo
        val volume = this.volume
        val seatPosition = this.status
        var micId = 0
        var role: String? = null
        var micStatus: String? = null
        var displayLevel = 0
        var seatUserAvatar: UserAvatarInfo? = null
        var uType: String? = null
        var incomeInfo: IncomeInfo? = null
        var soundStatus: String? = null
        // The read guard equals the inner masks' union plus bit 32. When userInfo is null, every
        // renderer below receives the 0 and null defaults.
        if ((dirtyFlags and 32738) != 0L) {
            if ((dirtyFlags and 20418) != 0L && userInfo != null) {
                micId = userInfo.micId
                role = userInfo.role
                micStatus = userInfo.micStatus
                displayLevel = userInfo.displayLevel
                seatUserAvatar = userInfo.micSeatUserInfo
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
        // Both holders wrap the same status and userInfo pair and are null when status is null.
        val listener =
            if ((dirtyFlags and 16418) != 0L && seatPosition != null) ActionHolder(
                MicUserClickHandler(
                    seatPosition,
                    userInfo
                )
            ) else null
        val listener2 =
            if ((dirtyFlags and 16418) != 0L && seatPosition != null) ActionHolder(
                MicUserItemClick(
                    seatPosition,
                    userInfo
                )
            ) else null
        // listener2 is bound to avatarView and listener to nameView; swapping the arguments swaps
        // which holder each view gets.
        if ((dirtyFlags and 16418) != 0L) {
            ViewBindings.bindImage(avatarView, listener2)
            ViewBindings.bindImage(nameView, listener)
        }
        if ((dirtyFlags and 20418) != 0L) {
            MicSeatRenderer.bindSeat(
                avatarView,
                micId,
                seatUserAvatar,
                micStatus,
                role,
                displayLevel,
                uType
            )
        }
        if ((dirtyFlags and 20482) != 0L) {
            val iconView = this.iconView
            // Any soundStatus other than the exact "off", including null, leaves iconView gone.
            if (soundStatus == "off") {
                ViewUtils.makeVisible(iconView)
            } else {
                ViewUtils.makeGone(iconView)
            }
        }
        // Child setters are grouped by input: 16416 for status, 16386 for userInfo, and
        // volumeChanged for volume.
        if ((dirtyFlags and 16416) != 0L) {
            (micLottieBinding as LottieMicVolumeBinding).setStatus(seatPosition)
            (animEffectBinding as AnimEffectStatusBinding).setStatus(seatPosition)
            (statusBinding as QuataTixStatusBinding).setStatus(seatPosition)
        }
        if ((dirtyFlags and 16386) != 0L) {
            (micLottieBinding as LottieMicVolumeBinding).setUserInfo(userInfo)
            (animEffectBinding as AnimEffectStatusBinding).setUserInfo(userInfo)
            (statusBinding as QuataTixStatusBinding).setUserInfo(userInfo)
        }
        if (volumeChanged != 0L) {
            (micLottieBinding as LottieMicVolumeBinding).setVolume(volume)
            (animEffectBinding as AnimEffectStatusBinding).setVolume(volume)
            (statusBinding as QuataTixStatusBinding).setVolume(volume)
        }
        // Bit 8192 (field 11) or a replaced userInfo redraws the gem; with null userInfo it
        // receives null.
        if ((dirtyFlags and 24578) != 0L) {
            MicSeatRenderer.bindGem(nameView, incomeInfo)
        }
        // 17218 is bits 16384, 512, 256, 64 and 2, so the seat name follows field ids 19, 10 and
        // 12 and a replaced userInfo. It lies inside 20418, so seatUserAvatar, role and micId have
        // already been read when this runs.
        if ((dirtyFlags and 17218) != 0L) {
            MicSeatRenderer.bindSeatName(timeView, seatUserAvatar, role, micId)
        }
        // Children execute after all setters above, in the same order invalidateAll uses.
        executeBindingsOn(micLottieBinding as LottieMicVolumeBinding)
        executeBindingsOn(statusBinding as QuataTixStatusBinding)
        executeBindingsOn(animEffectBinding as AnimEffectStatusBinding)
    }

    companion object {
        // Included seat layouts bound to slots 5, 6 and 7.
        @JvmField
        val includedLayouts: e8_2.bs = e8_2.bs(8)

        init {
            val layoutNames: Array<String> =
                arrayOf(
                    StringDecoder.stripNoiseChars(
                        "ext\$rac%t_i&ncl\'ude(_it)em_*mic+_se,at_-sma.ll_/59106561564"
                    ),
                    StringDecoder.stripNoiseChars(
                        "ext\$rac%t_i&ncl\'ude(_it)em_*mic+_se,at_-sma.ll_/14300381799"
                    ),
                    StringDecoder.stripNoiseChars(
                        "ext\$rac%t_i&ncl\'ude(_it)em_*mic+_se,at_-sma.ll_/1570815159927"
                    )
                )
            // Entry i of the name, slot and resource arrays describes one include, so all three
            // must change together. Each name is first passed through
            // StringDecoder.stripNoiseChars.
            includedLayouts.setIncludes(
                0,
                layoutNames,
                intArrayOf(
                    5,
                    6,
                    7
                ),
                intArrayOf(
                    R.layout.extract_include_item_mic_seat_small_591656564,
                    R.layout.extract_include_item_mic_seat_small_143038799,
                    R.layout.extract_include_item_mic_seat_small_1578155997
                )
            )
        }
    }
}
