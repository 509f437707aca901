package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * Base of LottieAnimationBinding, a layout with only its root animation view.
 */
public abstract class BaseLottieBinding extends e8_2 {

    protected BaseLottieBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
