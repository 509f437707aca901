package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieViewBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView lottieView;
    /** {@link #lottieView} under the name the bindings that include this one read it by. */
    public final LottieAnimationView animationView;

    public LottieViewBinding(Object _bindingComponent, View _root, LottieAnimationView lottieView) {
        // Zero local fields, so there is no field for ha to watch.
        super(_bindingComponent, _root, 0);
        this.lottieView = lottieView;
        this.animationView = this.lottieView;
    }
}
