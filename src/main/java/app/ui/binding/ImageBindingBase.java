package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageViewBinding2: the views its layout maps.
 */
public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView rootView;
    /** rootView, under the name SvgaListBaseBinding reads. */
    public final ImageView imageView;

    protected ImageBindingBase(Object bindingComponent, View root, ImageView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageView = this.rootView;
    }
}
