/*
 * Drives an AnimEffectView from a QuataTixUserInfo. Changes to the user, or to the user's watched
 * fields, set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and calls MicSeatRenderer.bindBigEmoji with mic status, big emoji and uid. The volume and
 * status setters accept values but do nothing with them.
 */
package app.quatatix;

import android.view.View;

import app.achieve.MicSeatAdapter;
import app.avatar2.MicSeatRenderer;
import app.live.model2.EmojiItem;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;

/**
 * Data binding implementation.
 */
public final class AnimEffectStatusBindingImpl extends AnimEffectStatusBinding  {

    /**
     * 0x1 is a new user or a change to its field 0, 0x8 and 0x10 are two more watched user fields,
     * and 0x20 is a full invalidation. Access is always under this object's lock.
     */
    public long dirtyFlags;

    @Override
    public void setVolume(Integer volume) {}

    @Override
    public void setStatus(MicSeatAdapter status) {}

    @Override
    public void setUserInfo(QuataTixUserInfo userInfo) {
        // Slot 0 registration routes the user's later property changes to onFieldChange. A null
        // user unregisters the slot.
        updateRegistration(0, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 6 matches the id setVariable sends to setUserInfo.
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Only this binding's own bits count, since it has no child bindings to ask.
     */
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
            // Overwriting with 0x20 discards partial bits. Because 0x20 is in the 0x39 mask, the
            // next pass rebinds unconditionally.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot is answered with false.
        if (localFieldId != 0) {
            return false;
        }
        QuataTixUserInfo userInfo = (QuataTixUserInfo) object;
        // Field ids 0, 2 and 13 map to bits 0x1, 0x8 and 0x10 and return true. Other ids return
        // false and schedule nothing.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 2 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 13 :
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 6, 16 and 1 cast to the setter's parameter type, so a mismatched value throws
        // ClassCastException. Other ids report false.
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
        // Taking and zeroing the bits together lets a change made during this pass schedule
        // another pass rather than vanish.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuataTixUserInfo userInfo = this.userInfo;
        EmojiItem userInfoBigEmojiInfo = null;
        String userInfoUid = null;
        String userInfoMicStatus = null;

        // The mask 0x39 equals 0x1 | 0x8 | 0x10 | 0x20. For example, flags of 0x1 pass this test,
        // while flags of 0 skip the renderer.
        if ((dirtyFlags & 0x39L) != 0) {

            // A null user leaves all three values null, and they are still passed to the renderer.
            if (userInfo != null) {
                // read userInfo.bigEmojiInfo
                userInfoBigEmojiInfo = userInfo.getBigEmojiInfo();
                // read userInfo.uid
                userInfoUid = userInfo.getUid();
                // read userInfo.micStatus
                userInfoMicStatus = userInfo.getMicStatus();
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            MicSeatRenderer.bindBigEmoji(this.effectView, userInfoMicStatus, userInfoBigEmojiInfo, userInfoUid);
        }
    }

    public AnimEffectStatusBindingImpl(Object bindingComponent, View root, AnimEffectView effectView) {
        super(bindingComponent, root, effectView);

    }

}
