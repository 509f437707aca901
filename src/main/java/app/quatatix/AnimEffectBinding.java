package app.quatatix;

import android.view.View;

import androidx.databinding.e8_2;

import app.achieve.MicSeatAdapter;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;

/**
 * Data binding base class.
 */
public abstract class AnimEffectBinding extends e8_2 {

    /**
     * Set by the implementation's setUserInfo and read on every render pass; it may be null, and
     * the emoji, uid and status then stay null.
     */
    public QuataTixUserInfo userInfo;

    public abstract void setVolume(Integer volume);

    public abstract void setStatus(MicSeatAdapter status);

    public abstract void setUserInfo(QuataTixUserInfo userInfo);

    public final AnimEffectView effectView;
    public AnimEffectBinding(Object component, View root, AnimEffectView effectView) {
        super(root, 1, component);

        this.effectView = effectView;

    }
}
