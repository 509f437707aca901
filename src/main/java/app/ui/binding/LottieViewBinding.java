package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieViewBinding extends androidx.databinding.e8_2 {

    public final LottieAnimationView lottieView;
    /** {@link #lottieView} under the name the bindings that include this one read it by. */
    public final LottieAnimationView animationView;

    public LottieViewBinding(Object _bindingComponent, View _root, LottieAnimationView lottieView) {
        // Zero local fields, so there is no field for ha to watch.
        super(_root, 0, _bindingComponent);
        this.lottieView = lottieView;
        this.animationView = this.lottieView;
    }
}
