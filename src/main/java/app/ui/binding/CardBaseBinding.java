/*
 * Serves as one base for three different layouts. Each constructor fills the same fields from its
 * own set of views and include bindings, and fields typed Object hold whichever type that
 * constructor got. Readers cast back to the type their constructor used, as NewCallBinding does.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import app.quatatix.QuataTixNameBinding;
import app.quatatix.MicUserBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CardBaseBinding extends ViewDataBinding{

    /**
     * Call-screen form: the argument named cardView is stored in cardBinding and the one named
     * cardBinding in badgeBinding. headerView, cardView and cardBinding are dereferenced below, so
     * they must be non-null.
     */
    public CardBaseBinding(Object component, View root, SurfaceViewBinding headerView, ImageView iconView, FrameLayout contentView, ConnectSuccessBinding cardView, FrameLayout decorBinding, ShadowBinding cardBinding, FrameLayout overlayBinding, ConstraintLayout rootView) {
        super(component, root, 3);
        this.headerView = headerView;
        this.iconView = iconView;
        this.contentView = contentView;
        this.cardBinding = cardView;
        this.decorBinding = decorBinding;
        this.badgeBinding = cardBinding;
        this.overlayBinding = overlayBinding;
        this.rootView = rootView;
        infoBinding = headerView.surfaceView;
        contentBinding = cardView.connectSuccessView;
        footerBinding = cardBinding.shadowView;
    }

    /**
     * Coupon form: cardBinding, badgeBinding and rootView are taken from the text views of the
     * three include bindings, and contentBinding and footerBinding stay null.
     */
    public CardBaseBinding(Object component, View root, TextView headerView, ImageView iconView, AbstractCouponInfoBinding infoBinding, TextView contentView, AbstractCouponTextBinding decorBinding, AbstractCouponStateBinding overlayBinding) {
        super(component, root, 3);
        this.headerView = headerView;
        this.iconView = iconView;
        this.infoBinding = infoBinding;
        this.contentView = contentView;
        this.decorBinding = decorBinding;
        this.overlayBinding = overlayBinding;
        cardBinding = infoBinding.text;
        badgeBinding = decorBinding.text;
        rootView = overlayBinding.text;
    }

    /**
     * Mic-user form: iconView and badgeBinding are read out of titleBinding and overlayBinding,
     * and cardBinding, contentBinding and footerBinding stay null.
     */
    public CardBaseBinding(Object component, View root, ConstraintLayout container, AvatarImageView tabView, MicUserBinding titleBinding, LottieAnimationView contentView, AnimEffectView decorBinding, QuataTixNameBinding overlayBinding) {
        super(component, root, 3);
        this.rootView = container;
        this.headerView = tabView;
        this.infoBinding = titleBinding;
        this.contentView = contentView;
        this.decorBinding = decorBinding;
        this.overlayBinding = overlayBinding;
        iconView = titleBinding.avatarView;
        badgeBinding = overlayBinding.nameView;
    }

    public final Object infoBinding;
    public final View contentView;
    public final ImageView iconView;
    /**
     * Left non-final because only the call-screen constructor sets it; after the other two
     * constructors it is null.
     */
    public Object contentBinding;
    public final Object headerView;
    /**
     * Same as contentBinding: only the call-screen constructor sets it.
     */
    public Object footerBinding;
    public final Object decorBinding;
    public final View rootView;
    public final Object overlayBinding;
    public Object cardBinding;
    public final Object badgeBinding;

}
