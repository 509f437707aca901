/*
 * Abstract base for the mic-user child binding. It holds the avatar image view and the user info,
 * and declares the three setters that the parent seat binding forwards its variables to.
 */
package app.quatatix;

import android.view.View;
import android.widget.ImageView;

import app.achieve.MicSeatAdapter;

import chat.beltevik.videocall.live.data.QuataTixUserInfo;

public abstract class MicUserBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView avatarView;
    public QuataTixUserInfo userInfo;
    public abstract void setPosition(Integer Position);
    public abstract void setSeatInfo(MicSeatAdapter SeatInfo);
    public abstract void setUserInfo(QuataTixUserInfo UserInfo);
    public MicUserBinding(Object _bindingComponent, View _root, ImageView avatarView) {
        // The 1 tells ViewDataBinding how many local fields this layout observes.
        super(_bindingComponent, _root, 1);
        this.avatarView = avatarView;
    }
}
