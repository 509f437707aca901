package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for the animation effect view with one included layout.
 */
public abstract class AnimEffectBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final LottieAnimationView lottieEffect;
    public final ConstraintLayout effectRoot;
    public final AvatarFrameBinding contentInclude;
    public final AnimEffectView effectView;

    public final FrameLayout effectContainer;

    /** {@link #lottieEffect} under the name the sign-in entrance's show step plays the entry's animation by; set with it. */
    public final LottieAnimationView animationView;

    public AnimEffectBinding(Object bindingComponent, View root,
                             LottieAnimationView lottieEffect,
                             ConstraintLayout effectRoot,
                             AvatarFrameBinding contentInclude,
                             AnimEffectView effectView) {
        // One local field, for the single include contentInclude.
        super(bindingComponent, root, 1);
        this.lottieEffect = lottieEffect;
        this.animationView = lottieEffect;
        this.effectRoot = effectRoot;
        this.contentInclude = contentInclude;
        this.effectView = effectView;
        // Views taken from the included binding
        ImageView avatarImage = contentInclude.avatarImage;
        this.effectContainer = contentInclude.avatarContainer;
    }

    /** {@link #lottieEffect} under the name the image main screen resumes the sign-in entry's animation by. */
    public final LottieAnimationView getLottieView() {
        return lottieEffect;
    }
}
