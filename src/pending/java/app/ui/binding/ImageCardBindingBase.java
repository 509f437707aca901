package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one final ImageView, set once in the constructor.
 */
public abstract class ImageCardBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public ImageCardBindingBase(Object component, View root, ImageView imageView) {
        super(root, 0, component);
        this.imageView = imageView;
    }
}
