/*
 * Declares the binding contract for a layout that holds one AnimEffectView. Subclasses take user
 * info, volume and status variables and drive the effect view from the stored user.
 */
package app.quatatix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.achieve.MicSeatAdapter;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;

/**
 * Data binding base class.
 */
public abstract class AnimEffectBinding extends ViewDataBinding {

    /**
     * Holds the last user passed to setUserInfo; a rebind reads it from here.
     */
    public QuataTixUserInfo userInfo;

    public abstract void setVolume(Integer volume);

    public abstract void setStatus(MicSeatAdapter status);

    public abstract void setUserInfo(QuataTixUserInfo userInfo);

    public final AnimEffectView effectView;
    public AnimEffectBinding(Object component, View root, AnimEffectView effectView) {
        // The count of 1 reserves one observable slot, the slot 0 the implementation registers
        // userInfo in.
        super(component, root, 1);

        this.effectView = effectView;

    }
}
