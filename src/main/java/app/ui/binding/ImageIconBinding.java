/*
 * Abstract binding base holding a single ImageView supplied by the subclass, with zero observable
 * local fields declared upward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageIconBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageIconBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
