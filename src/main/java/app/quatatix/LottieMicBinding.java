/*
 * Declares the binding contract for a layout with one LottieAnimationView. Subclasses accept user
 * info, volume and status variables and animate the view from the stored user.
 */
package app.quatatix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.achieve.MicSeatAdapter;

import chat.beltevik.videocall.live.data.QuataTixUserInfo;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Data binding base class.
 */
public abstract class LottieMicBinding extends ViewDataBinding {

    /**
     * The user last passed to setUserInfo; a rebind reads it from here.
     */
    public QuataTixUserInfo userInfo;

    public abstract void setVolume(Integer volume);

    public abstract void setStatus(MicSeatAdapter status);

    public abstract void setUserInfo(QuataTixUserInfo userInfo);

    public final LottieAnimationView animView;
    public LottieMicBinding(Object component, View root, LottieAnimationView animView) {
        // One observable slot is reserved, matching the slot 0 used for userInfo.
        super(component, root, 1);

        this.animView = animView;

    }
}
