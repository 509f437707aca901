/*
 * Abstract binding that holds one ImageView as imageView and passes 0 to ViewDataBinding, so it
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding7 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding7(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
