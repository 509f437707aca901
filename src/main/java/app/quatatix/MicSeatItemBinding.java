/*
 * Data binding for one mic-seat item. Setters store the user info, position and seat adapter in
 * inherited fields, set a bit in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, then pushes only the affected values into the avatar view, the speaking animation,
 * the emoji effect view and two included child bindings. onFieldChange turns property changes of
 * observed objects into further bits. Bit 0x4000, set by invalidateAll, is part of every mask, so
 * it forces every branch to run.
 */
package app.quatatix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.achieve.MicSeatAdapter;
import app.achieve.MicUserItemClick;
import app.avatar2.MicSeatRenderer;
import app.bottomlist.ActionHolder;
import app.bottomlist.ViewBindings;
import app.live.model2.EmojiItem;
import app.live.model2.UserAvatarInfo;
import app.text.StringDecoder;
import app.ui.binding.CardBaseBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;

import com.airbnb.lottie.LottieAnimationView;

import io.agora.rtc2.IRtcEngineEventHandler;

public final class MicSeatItemBinding extends CardBaseBinding {

    /**
     * Sized for the six views of this layout; the static block below fills in the included
     * layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);

    static {
        String[] layoutNames = new String[] {StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*gam+e_m,ic_-sea.t_1/78201451331"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*gam+e_m,ic_-sea.t_6/8440013199")};
        // Both included layouts hang under the root (index 0) and bind into view slots 4 and 5,
        // each paired with its layout resource in the same order.
        INCLUDE_LAYOUTS.setIncludes(0,
            layoutNames,
            new int[] {4, 5},
            new int[] {R.layout.extract_include_item_game_mic_seat_1782145331, R.layout.extract_include_item_game_mic_seat_684401399});
    }
    
    @Override
    public final boolean onFieldChange(int fieldId, Object bindingComponent, int index) {
        // Field 0 is the name binding and field 1 the user info registered in setVariable; field 2
        // only reacts to property index 0. Returning true tells the framework a rebind is needed.
        switch(fieldId) {
        case 0 :
            return onNameBindingChanged(index);
        case 1 :
            return onUserInfoChanged(index);
        case 2 :
            if (index == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    
    public MicSeatItemBinding(Object _bindingComponent, View _root, ConstraintLayout _infoBinding, AvatarImageView _headerView, MicUserBinding _overlayBinding, LottieAnimationView _footerBinding, AnimEffectView _cardBinding, QuataTixNameBinding _contentBinding) {
        super(_bindingComponent, _root, _infoBinding, _headerView, _overlayBinding, _footerBinding, _cardBinding, _contentBinding);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MicUserItemClick mContentClickAction = null;
        int mUserInfoMicId = 0;
        UserAvatarInfo mUserInfoMicSeatUserInfo = null;
        String mUserInfoMicStatus = null;
        String mUserInfoRole = null;
        int mUserInfoDisplayLevel = 0;
        String mUserInfoUType = null;
        IRtcEngineEventHandler.AudioVolumeInfo mUserInfoVolumeInfo = null;
        String mUserInfoSoundStatus = null;
        // The bound variables are kept in inherited fields with unrelated names and are cast back
        // to their types here.
        QuataTixUserInfo mUserInfo = (QuataTixUserInfo) footerBinding;
        Integer mPosition = (Integer) cardBinding;
        MicSeatAdapter mSeatInfo = (MicSeatAdapter) contentBinding;
        EmojiItem mUserInfoBigEmojiInfo = null;

        // 0x7ffa covers every bit that needs a user-info getter, so a pass without those bits
        // skips all the reads below.
        if ((dirtyFlags & 0x7ffaL) != 0) {

                // For example, setVariable with id 6 sets 0x2, and 0x2 & 0x5f42 is non-zero, so
                // all five seat getters run; a null user info leaves the defaults of 0 and null.
                if (((dirtyFlags & 0x5f42L) != 0)) {
                        if (mUserInfo != null) {
                            // read userInfo.micId
                            mUserInfoMicId = mUserInfo.getMicId();
                            // read userInfo.role
                            mUserInfoRole = mUserInfo.getRole();
                            // read userInfo.displayLevel
                            mUserInfoDisplayLevel = mUserInfo.getDisplayLevel();
                            // read userInfo.micSeatUserInfo
                            mUserInfoMicSeatUserInfo = mUserInfo.getMicSeatUserInfo();
                            // read userInfo.uType
                            mUserInfoUType = mUserInfo.getUType();
                        }
                }
                // 0x7fea is exactly the union of 0x5f42, 0x40ea and 0x6042, because micStatus
                // feeds all three renderer calls below.
                if (((dirtyFlags & 0x7feaL) != 0)) {

                        if (mUserInfo != null) {
                            // read userInfo.micStatus
                            mUserInfoMicStatus = mUserInfo.getMicStatus();
                        }
                }
                // For example, setPosition sets 0x8, which is inside 0x40ea, so volume and sound
                // status are reread even though only the position changed.
                if (((dirtyFlags & 0x40eaL) != 0)) {
                        if (mUserInfo != null) {
                            // read userInfo.volumeInfo
                            mUserInfoVolumeInfo = mUserInfo.getVolumeInfo();
                            // read userInfo.soundStatus
                            mUserInfoSoundStatus = mUserInfo.getSoundStatus();
                        }
                }
                if (((dirtyFlags & 0x6042L) != 0)) {

                        if (mUserInfo != null) {
                            // read userInfo.bigEmojiInfo
                            mUserInfoBigEmojiInfo = mUserInfo.getBigEmojiInfo();
                        }
                }
        }
        // The click action is rebuilt when the seat adapter (0x10) or the user info (0x2) changes;
        // with no seat adapter there is no action, and bindImage receives null.
        if ((dirtyFlags & 0x4012L) != 0) {

                if (mSeatInfo != null) {
                    mContentClickAction = new MicUserItemClick(mSeatInfo, mUserInfo);
                }
        }
            // Wrapped on every pass, but it is only applied to the avatar when 0x4012 matches.
            ActionHolder contentClickAction = ((mContentClickAction) != null ? new ActionHolder(mContentClickAction) : null);
        if ((dirtyFlags & 0x4012L) != 0) {

            ViewBindings.bindImage((AvatarImageView) this.headerView, contentClickAction);
        }
        // 0x5f42 joins the user-info bit 0x2 with the property bits 0x40, 0x100, 0x200, 0x400,
        // 0x800 and 0x1000 set by onUserInfoChanged.
        if ((dirtyFlags & 0x5f42L) != 0) {

            MicSeatRenderer.bindSeat((AvatarImageView) this.headerView, mUserInfoMicId, mUserInfoMicSeatUserInfo, mUserInfoMicStatus, mUserInfoRole, mUserInfoDisplayLevel, mUserInfoUType);
        }
        // Both child bindings receive the seat adapter; the overlay takes it through setStatus.
        if ((dirtyFlags & 0x4010L) != 0) {

            ((MicUserBinding) this.infoBinding).setSeatInfo(mSeatInfo);
            ((QuataTixNameBinding) this.overlayBinding).setStatus(mSeatInfo);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            ((MicUserBinding) this.infoBinding).setUserInfo(mUserInfo);
            ((QuataTixNameBinding) this.overlayBinding).setUserInfo(mUserInfo);
        }
        // The position goes to the info binding as a position and to the overlay as its volume.
        if ((dirtyFlags & 0x4008L) != 0) {

            ((MicUserBinding) this.infoBinding).setPosition(mPosition);
            ((QuataTixNameBinding) this.overlayBinding).setVolume(mPosition);
        }
        // Reruns on the position bit 0x8 as well as on the user-info property bits 0x20, 0x40 and
        // 0x80.
        if ((dirtyFlags & 0x40eaL) != 0) {

            MicSeatRenderer.bindSpeakingAnimation((LottieAnimationView) this.contentView, mUserInfoSoundStatus, mUserInfoVolumeInfo, mUserInfoMicStatus);
        }
        // 0x2000 (property 2) and 0x40 (property 13) are the user-info properties that retrigger
        // the emoji effect.
        if ((dirtyFlags & 0x6042L) != 0) {

            MicSeatRenderer.bindBigEmoji((AnimEffectView) this.decorBinding, mUserInfoMicStatus, mUserInfoBigEmojiInfo, null);
        }
        // The children run after this binding has pushed its variables into them, so they bind the
        // new values in the same pass.
        executeBindingsOn(((QuataTixNameBinding) this.overlayBinding));
        executeBindingsOn(((MicUserBinding) this.infoBinding));
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, since 0x4000 alone already selects
                // every branch.
                this.dirtyFlags = 0x4000L;
        }
        ((QuataTixNameBinding) this.overlayBinding).invalidateAll();
        ((MicUserBinding) this.infoBinding).invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits set or either child binding still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((QuataTixNameBinding) overlayBinding).hasPendingBindings()) {
            return true;
        }
        if (((MicUserBinding) infoBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6, 16 and 1 select user info, position and seat adapter; any other id returns false,
        // so the caller can tell the variable is not handled here.
        if (6 == variableId) {
            QuataTixUserInfo userInfo = (QuataTixUserInfo) variable;
            // The user info is observed as local field 1, so its property changes come back
            // through onFieldChange case 1 into onUserInfoChanged.
            updateRegistration(1, userInfo);
            this.footerBinding = userInfo;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setSeatInfo((MicSeatAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public final void setSeatInfo(MicSeatAdapter SeatInfo) {
        // The seat adapter is not registered for observation; only replacing it through this
        // setter causes a rebind.
        this.contentBinding = SeatInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((QuataTixNameBinding) overlayBinding).setLifecycleOwner(lifecycleOwner);
        ((MicUserBinding) infoBinding).setLifecycleOwner(lifecycleOwner);
    }
    public final void setPosition(Integer Position) {
        this.cardBinding = Position;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    /**
     * Index 0 sets the same bit as assigning the variable, so every user-info branch reruns. Each
     * other property index gets its own bit. For example, index 2 sets 0x2000, which matches only
     * the masks 0x7ffa, 0x7fea and 0x6042, so it rereads micStatus and the emoji info and reruns
     * bindBigEmoji.
     */
    public final boolean onUserInfoChanged(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (index 0) of the name binding is tracked; it sets bit 0x1.
     */
    public final boolean onNameBindingChanged(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // pending rebind flags, one bit per changed field
    public long dirtyFlags;
}
