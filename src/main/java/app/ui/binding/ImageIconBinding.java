/*
 * Abstract binding holding one final ImageView reference, built by passing the root view and
 * component to e8_2 with no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageIconBinding extends androidx.databinding.e8_2 {

    public final ImageView imageView;

    public ImageIconBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
    }
}
