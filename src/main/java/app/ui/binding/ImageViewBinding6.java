/*
 * Abstract binding that stores one ImageView passed in by its subclass and tells ViewDataBinding
 * it observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewBinding6 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageViewBinding6(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
