/*
 * Base binding that keeps the single ImageView of its layout and declares no observed local fields
 * to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding extends ViewDataBinding {

    public ImageViewBaseBinding(Object bindingComponent, View root
        , ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public final ImageView imageView;

}
