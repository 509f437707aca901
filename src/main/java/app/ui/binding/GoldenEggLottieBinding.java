/*
 * Holds the one Lottie animation view of the egg layout; lottieEgg and lottieRibbon refer to the
 * same view, set once, and the 0 passed to the base constructor declares no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoldenEggLottieBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView lottieEgg;
    /** lottieEgg, under the name LottieDialogBindingBase reads. */
    public final com.airbnb.lottie.LottieAnimationView lottieRibbon;

    public GoldenEggLottieBinding(final Object _bindingComponent, final View _root
            , com.airbnb.lottie.LottieAnimationView lottieEggParam) {
        super(_bindingComponent, _root, 0);
        this.lottieEgg = lottieEggParam;
        this.lottieRibbon = this.lottieEgg;
    }
}
