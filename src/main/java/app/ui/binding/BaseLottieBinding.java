package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LottieAnimationBinding, a layout with only its root animation view.
 */
public abstract class BaseLottieBinding extends ViewDataBinding {

    protected BaseLottieBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
