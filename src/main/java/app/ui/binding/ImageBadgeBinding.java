/*
 * Abstract binding base that keeps one ImageView from its subclass and declares zero local fields
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBadgeBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageBadgeBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
