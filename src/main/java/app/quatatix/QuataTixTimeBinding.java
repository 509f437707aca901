/*
 * Declares the binding contract for a layout with one time TextView. Subclasses take user info,
 * volume and status variables and fill the view from the stored user.
 */
package app.quatatix;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.achieve.MicSeatAdapter;

import chat.beltevik.videocall.live.data.QuataTixUserInfo;

/**
 * Data binding base class.
 */
public abstract class QuataTixTimeBinding extends ViewDataBinding {

    /**
     * The user from the latest setUserInfo, read on rebind.
     */
    public QuataTixUserInfo userInfo;

    public abstract void setVolume(Integer volume);

    public abstract void setStatus(MicSeatAdapter status);

    public abstract void setUserInfo(QuataTixUserInfo userInfo);

    public final TextView timeView;
    public QuataTixTimeBinding(Object component, View root, TextView timeView) {
        // One observable slot, used by the implementation for userInfo.
        super(component, root, 1);

        this.timeView = timeView;

    }
}
