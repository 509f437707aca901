package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one final ImageView, set once in the constructor.
 */
public abstract class ImageCardBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    /** {@link #imageView} under the name the bindings that include this one read it by. */

    public final ImageView icon;

    public ImageCardBindingBase(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.icon = this.imageView;
    }
}
