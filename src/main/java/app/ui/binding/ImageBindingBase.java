package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of ImageViewBinding2: the views its layout maps.
 */
public abstract class ImageBindingBase extends e8_2 {

    public final ImageView rootView;
    /** rootView, under the name SvgaListBaseBinding reads. */
    public final ImageView imageView;

    protected ImageBindingBase(Object bindingComponent, View root, ImageView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.imageView = this.rootView;
    }
}
