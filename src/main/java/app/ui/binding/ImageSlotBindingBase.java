package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base for one-ImageView layouts; the view is final and set only in the constructor.
 */
public abstract class ImageSlotBindingBase extends e8_2 {
    public final ImageView imageView;
    /** {@link #imageView} under the name the bindings that include this one read it by. */
    public final ImageView container;

    public ImageSlotBindingBase(Object localFieldId, View root, ImageView imageView2) {
        super(root, 0, localFieldId);
        this.imageView = imageView2;
        this.container = this.imageView;
    }
}
