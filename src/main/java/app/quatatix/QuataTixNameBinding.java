/*
 * Declares the binding contract for a layout with one name TextView. Subclasses take user info,
 * volume and status variables and label the view from the stored user.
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
public abstract class QuataTixNameBinding extends ViewDataBinding {

    /**
     * The user from the last setUserInfo call, read on rebind.
     */
    public QuataTixUserInfo userInfo;

    public abstract void setVolume(Integer volume);

    public abstract void setStatus(MicSeatAdapter status);

    public abstract void setUserInfo(QuataTixUserInfo userInfo);

    public final TextView nameView;
    public QuataTixNameBinding(Object component, View root, TextView nameView) {
        // One observable slot, used by the implementation for userInfo.
        super(component, root, 1);

        this.nameView = nameView;

    }
}
