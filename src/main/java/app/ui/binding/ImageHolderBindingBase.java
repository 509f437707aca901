/*
 * Abstract binding that exposes one ImageView and declares no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public ImageHolderBindingBase(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }
}
