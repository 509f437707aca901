/*
 * Abstract binding that keeps one LottieAnimationView given at construction and passes the root
 * view and component to e8_2 with zero local fields.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends androidx.databinding.e8_2 {

    public final LottieAnimationView lottieView;

    public LottieItemBinding(Object _bindingComponent, View _root, LottieAnimationView lottieView) {
        super(_root, 0, _bindingComponent);
        this.lottieView = lottieView;
    }
}
