/*
 * Abstract binding base that holds one ImageView, set once, and registers no observed local fields
 * with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageWidgetBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageWidgetBaseBinding(Object bindingComponent, View root,
                                     ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
