/*
 * Abstract binding base that stores the LottieAnimationView handed in by its subclass and declares
 * zero local fields.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView lottieView;

    public LottieItemBinding(Object _bindingComponent, View _root, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, 0);
        this.lottieView = lottieView;
    }
}
