/*
 * Holds the views of a room mic-seat layout. These are the root ConstraintLayout, avatar, icon,
 * name and time text views, plus three child bindings for the mic animation, the effect view and a
 * status text. Two constructors accept different concrete child binding types, and both store them
 * in the same ViewDataBinding-typed fields. The status and volume fields are plain public state
 * with no setter or change tracking here.
 */
package app.quatatix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.achieve.MicSeatAdapter;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Data binding base class.
 */
public abstract class QuataTixRoomBinding extends ViewDataBinding {

    /**
     * The user held for this seat; nothing shown here assigns it or registers it for changes.
     */
    public QuataTixUserInfo userInfo;

    /**
     * This is the layout variant that uses the time and lottie bindings. Here statusBinding is a
     * QuataTixTimeBinding and comes after timeView; the other constructor reverses that order.
     */
    public QuataTixRoomBinding(Object component, View root, ConstraintLayout rootLayout, AvatarImageView avatarView, ImageView iconView, LottieMicBinding micLottieBinding, AnimEffectBinding animEffectBinding, TextView nameView, TextView timeView, QuataTixTimeBinding statusBinding) {
        // Reserves four observable slots, more than the one slot each child binding reserves.
        super(component, root, 4);

        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.micLottieBinding = micLottieBinding;
        this.animEffectBinding = animEffectBinding;
        this.nameView = nameView;
        this.timeView = timeView;
        this.statusBinding = statusBinding;

        // These reads dereference each child binding, so passing a null child throws
        // NullPointerException during construction.
        LottieAnimationView micLottie = micLottieBinding.animView;
        AnimEffectView animEffect = animEffectBinding.effectView;
        TextView status = statusBinding.timeView;

    }

    /**
     * Takes LottieMicVolumeBinding, AnimEffectStatusBinding and QuataTixStatusBinding children. It
     * stores them in the same fields the other constructor uses.
     */
    public QuataTixRoomBinding(Object component, View root, ConstraintLayout rootLayout, AvatarImageView avatarView, ImageView iconView, LottieMicVolumeBinding micLottieBinding, AnimEffectStatusBinding animEffectBinding, TextView nameView, QuataTixStatusBinding statusBinding, TextView timeView) {
        super(component, root, 4);

        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.micLottieBinding = micLottieBinding;
        this.animEffectBinding = animEffectBinding;
        this.nameView = nameView;
        this.statusBinding = statusBinding;
        this.timeView = timeView;

        // As in the other constructor, a null child binding fails here with NullPointerException.
        LottieAnimationView micLottie = micLottieBinding.animView;
        AnimEffectView animEffect = animEffectBinding.effectView;
        TextView status = statusBinding.statusView;

    }
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    /**
     * The three child bindings are typed as ViewDataBinding so that either constructor's concrete
     * binding types fit the same fields.
     */
    public final ViewDataBinding micLottieBinding;
    public final ViewDataBinding animEffectBinding;
    public final TextView nameView;
    public final TextView timeView;
    public final ViewDataBinding statusBinding;
    public final AvatarImageView avatarView;
    /**
     * Public and mutable, with no setter, so assigning it or volume does not request a rebind.
     */
    public MicSeatAdapter status;
    public Integer volume;
}
