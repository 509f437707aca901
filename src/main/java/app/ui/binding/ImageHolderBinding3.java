package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * holds one ImageView and declares no setItem
 */
abstract public class ImageHolderBinding3 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    /** {@link #imageView} under the name the bindings that include this one read it by. */

    public final ImageView bgIcon;

    public ImageHolderBinding3(Object o, View view, ImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
        this.bgIcon = this.imageView;
    }
}
