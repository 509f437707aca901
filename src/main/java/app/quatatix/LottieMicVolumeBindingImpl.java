/*
 * Animates a LottieAnimationView from a QuataTixUserInfo. A new user, a volume update or a watched
 * user field change sets a bit in dirtyFlags and requests a rebind. executeBindings then clears
 * the bits and calls MicSeatRenderer.bindSpeakingAnimation with the user's sound status, volume
 * info and mic status. The status setter has no effect.
 */
package app.quatatix;

import android.view.View;

import app.achieve.MicSeatAdapter;
import app.avatar2.MicSeatRenderer;

import chat.beltevik.videocall.live.data.QuataTixUserInfo;

import com.airbnb.lottie.LottieAnimationView;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * Data binding implementation.
 */
public final class LottieMicVolumeBindingImpl extends LottieMicVolumeBinding  {

    /**
     * 0x1 is a new user or its field 0, 0x2 is a volume call, 0x8, 0x10 and 0x20 are further user
     * fields, and 0x40 is a full invalidation. Each access holds this object's lock.
     */
    public long dirtyFlags;

    @Override
    public void setVolume(Integer volume) {
        synchronized (this) {
            // Marks the volume bit without keeping the argument. The next pass takes volume info
            // from userInfo.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Id 16 is the id setVariable uses for setVolume.
        requestRebind();
    }

    @Override
    public void setStatus(MicSeatAdapter status) {}

    @Override
    public void setUserInfo(QuataTixUserInfo userInfo) {
        // Putting the user in slot 0 makes its property changes arrive at onFieldChange. Null
        // clears the slot.
        updateRegistration(0, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 6 is the id setVariable sends to setUserInfo.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x40, which the 0x7b mask includes, forces a full rebind on
            // the next pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from any slot but 0 are not handled.
        if (localFieldId != 0) {
            return false;
        }
        QuataTixUserInfo userInfo = (QuataTixUserInfo) object;
        // Field ids 0, 22, 13 and 26 set bits 0x1, 0x8, 0x10 and 0x20 and request work. Any other
        // id returns false.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 22 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 13 :
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 26 :
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 6, 16 and 1 cast to the setter's type, so a value of another type throws
        // ClassCastException. Other ids give false.
        boolean variableSet = true;
            if (6 == variableId) {
                setUserInfo((QuataTixUserInfo) variable);
            }
            else if (16 == variableId) {
                setVolume((Integer) variable);
            }
            else if (1 == variableId) {
                setStatus((MicSeatAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps a change that arrives during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuataTixUserInfo userInfo = this.userInfo;
        IRtcEngineEventHandler.AudioVolumeInfo userInfoVolumeInfo = null;
        String userInfoMicStatus = null;
        String userInfoSoundStatus = null;

        // The mask 0x7b covers every bit this class sets: 0x1, 0x2, 0x8, 0x10, 0x20 and 0x40. For
        // example, flags of 0x20 from field 26 pass this test.
        if ((dirtyFlags & 0x7bL) != 0) {

            // A null user sends three nulls to the renderer rather than skipping it.
            if (userInfo != null) {
                // read userInfo.volumeInfo
                userInfoVolumeInfo = userInfo.getVolumeInfo();
                // read userInfo.micStatus
                userInfoMicStatus = userInfo.getMicStatus();
                // read userInfo.soundStatus
                userInfoSoundStatus = userInfo.getSoundStatus();
            }
        }
        if ((dirtyFlags & 0x7bL) != 0) {

            MicSeatRenderer.bindSpeakingAnimation(this.animView, userInfoSoundStatus, userInfoVolumeInfo, userInfoMicStatus);
        }
    }

    public LottieMicVolumeBindingImpl(Object bindingComponent, View root, LottieAnimationView animView) {
        super(bindingComponent, root, animView);

    }

}
