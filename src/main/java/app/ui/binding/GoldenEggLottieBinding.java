package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * Holds only the egg animation view. The golden egg dialog binding nests it as its egg field.
 */
public abstract class GoldenEggLottieBinding extends e8_2 {

    public final com.airbnb.lottie.LottieAnimationView lottieEgg;
    /** lottieEgg, under the name LottieDialogBindingBase reads. */
    public final com.airbnb.lottie.LottieAnimationView lottieRibbon;

    public GoldenEggLottieBinding(final Object _bindingComponent, final View _root
            , com.airbnb.lottie.LottieAnimationView lottieEggParam) {
        super(_root, 0, _bindingComponent);
        this.lottieEgg = lottieEggParam;
        this.lottieRibbon = this.lottieEgg;
    }
}
