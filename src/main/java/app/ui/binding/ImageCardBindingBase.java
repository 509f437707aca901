package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base holding one final ImageView, set once in the constructor.
 */
public abstract class ImageCardBindingBase extends e8_2 {

    public final ImageView imageView;

    /** {@link #imageView} under the name the bindings that include this one read it by. */

    public final ImageView icon;

    public ImageCardBindingBase(Object component, View root, ImageView imageView) {
        super(root, 0, component);
        this.imageView = imageView;
        this.icon = this.imageView;
    }
}
