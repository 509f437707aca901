/*
 * Abstract e8_2 base keeping a single ImageView; its super constructor receives the root, zero
 * local fields and the binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageWidgetBaseBinding extends androidx.databinding.e8_2 {

    public final ImageView imageView;

    public ImageWidgetBaseBinding(Object bindingComponent, View root,
                                     ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
