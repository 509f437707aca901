/*
 * Abstract binding that keeps one ImageView given at construction and hands the root view to e8_2
 * with zero local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBadgeBinding extends androidx.databinding.e8_2 {

    public final ImageView imageView;

    public ImageBadgeBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
    }
}
