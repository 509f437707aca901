package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for single-ImageView layouts; the view is assigned once, in the constructor.
 */
public abstract class ImageBindingBase2 extends ViewDataBinding {

    public final ImageView imageView;
    /** {@link #imageView} under the name the bindings that include this one read it by. */
    public final ImageView container;

    public ImageBindingBase2(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.container = this.imageView;
    }
}
