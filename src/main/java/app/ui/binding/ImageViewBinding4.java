package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds the icon ImageView of an included layout. It passes 0 local fields.
 */
public abstract class ImageViewBinding4 extends androidx.databinding.ViewDataBinding {
    public final ImageView ivIcon;
    /** {@link #ivIcon} under the name the bindings that include this one read it by. */
    public final ImageView imageView;


    public ImageViewBinding4(Object _bindingComponent, android.view.View _root,
           final ImageView ivIcon) {
        super( _bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.imageView = this.ivIcon;

    }
}
