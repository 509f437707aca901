package app.quatatix;

import android.view.View;

import androidx.databinding.e8_2;

import app.achieve.MicSeatAdapter;

import chat.beltevik.videocall.live.data.QuataTixUserInfo;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Data binding base class.
 */
public abstract class LottieMicVolumeBinding extends e8_2 {

    /**
     * Set by the implementation's setUserInfo and read on every render pass; it may be null, and
     * the volume and status then stay null.
     */
    public QuataTixUserInfo userInfo;

    public abstract void setVolume(Integer volume);

    public abstract void setStatus(MicSeatAdapter status);

    public abstract void setUserInfo(QuataTixUserInfo userInfo);

    public final LottieAnimationView animView;
    public LottieMicVolumeBinding(Object component, View root, LottieAnimationView animView) {
        super(root, 1, component);

        this.animView = animView;

    }
}
