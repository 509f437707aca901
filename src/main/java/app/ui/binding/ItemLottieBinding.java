package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ItemLottieBinding extends ViewDataBinding {
    public final LottieAnimationView animView;

    public ItemLottieBinding(Object bindingComponent, View root, LottieAnimationView animView) {
        super(bindingComponent, root, 0);
        this.animView = animView;
    }
}
