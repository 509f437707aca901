package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one-ImageView layouts; the view is final and set only in the constructor.
 */
public abstract class ImageSlotBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    /** {@link #imageView} under the name the bindings that include this one read it by. */
    public final ImageView container;

    public ImageSlotBindingBase(Object localFieldId, View root, ImageView imageView2) {
        super(localFieldId, root, 0);
        this.imageView = imageView2;
        this.container = this.imageView;
    }
}
