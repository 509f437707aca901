package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base holding one final ImageView, set once in the constructor.
 */
public abstract class ImageCardBindingBase extends e8_2 {

    public final ImageView imageView;

    public ImageCardBindingBase(Object component, View root, ImageView imageView) {
        super(root, 0, component);
        this.imageView = imageView;
    }
}
